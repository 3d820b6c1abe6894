package Nh

/** kotlinx.coroutines' CoroutineStart and Job under the first commit's names (`g` Job.cancel, see app.lambda's names). */
typealias F_2 = kotlinx.coroutines.CoroutineStart
typealias k0_2 = kotlinx.coroutines.Job
