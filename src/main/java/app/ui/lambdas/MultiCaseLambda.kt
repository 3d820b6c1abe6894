package app.ui.lambdas

import kotlin.jvm.internal.Lambda

/**
 * Minimal form of the first commit's MultiCaseLambda (the full file is in pending/: each case reaches screens,
 * view models and Compose names of other parts that don't compile yet, so none is copied here). Every case
 * throws; the first-commit file, or the cases that come to compile, replace this one.
 */
/**
 * Single [Function2] implementation shared by many call sites. [caseIndex] selects
 * which lambda body runs; [primary] holds the captured value that body works on.
 */
class MultiCaseLambda(@JvmField val primary: Any?, @JvmField val caseIndex: Int) :
  Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  override fun invoke(p1: Any?, p2: Any?): Any? {
    throw IllegalStateException("case $caseIndex is in the pending first-commit file")
  }
}
