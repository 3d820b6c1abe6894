package z;

/** The content lambda type that ContentHolder is made with (an app.collect.ContentLambda). */
public interface j0_2 extends app.collect.ContentLambda {
}
