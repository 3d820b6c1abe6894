package app.records

/** Written from DispatchLambda kind 4: the composition's change record. */
class Record
