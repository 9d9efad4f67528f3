package app.search.flow

/** Makes the recommendations again for the destination [description] the user entered. */
class CommandEvent(val description: String)
