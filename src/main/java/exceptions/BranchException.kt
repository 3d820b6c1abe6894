package exceptions

/** Thrown where a `when` meets a case it has no branch for (written from VideoSearchRepository). */
class BranchException(@JvmField val branch: Int) : IllegalStateException("No branch for case $branch")
