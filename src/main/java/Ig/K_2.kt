package Ig

// kotlin-reflect's internal class under the first commit's compiled name, in its smallest form: only the members drafts2's DispatchLambda calls.
interface K_2
