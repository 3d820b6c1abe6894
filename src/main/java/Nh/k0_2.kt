package Nh

/** kotlinx.coroutines' Job under the first commit's name (`g` Job.cancel, see app.lambda's names). */
typealias k0_2 = kotlinx.coroutines.Job
