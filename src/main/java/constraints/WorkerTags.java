/*
 * Computes a single string tag once, when the class loads, and exposes it as a constant.
 */
package constraints;

import X3.w_2;

import eg.c_2;

public abstract class WorkerTags
{
  public final static String tag;

  static
  {
    String tagWithPrefix = w_2.f("ConstraintTrkngWrkr");
    c_2.D(tagWithPrefix, "tagWithPrefix(\"ConstraintTrkngWrkr\")");
    tag = tagWithPrefix;
  }
}
