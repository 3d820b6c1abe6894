@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package di

import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.HttpUrl
import okhttp3.internal.tls.CertificateChainCleaner
import java.security.cert.Certificate

/*
 * OkHttp under the first commit's names, as B.r_2 kinds 24-25 read them (the pinner's chain cleaned for a host): the
 * pinner (`b` its chain cleaner, internal in the library), the handshake (`a()` the peer's certificates), the
 * address (`i` its url, whose `d` is the host) and the cleaner's clean (`P`).
 */

typealias h_2 = CertificatePinner
typealias r_2 = Handshake
typealias a_2 = Address

val CertificatePinner.b: CertificateChainCleaner? get() = certificateChainCleaner

fun Handshake.a(): List<Certificate> = peerCertificates

val Address.i: HttpUrl get() = url

val HttpUrl.d: String get() = host

@Suppress("UNCHECKED_CAST")
fun CertificateChainCleaner.P(chain: List<*>, hostname: String): List<Certificate> = clean(chain as List<Certificate>, hostname)
