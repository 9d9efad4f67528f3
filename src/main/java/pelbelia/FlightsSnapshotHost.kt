package pelbelia

/** A screen whose deal cards cache map snapshots of their routes. */
interface FlightsSnapshotHost
