package app.pelbelia

/** Handed to each day view model of a deal card with its dependencies; the models keep it. */
class CalendarRepository
