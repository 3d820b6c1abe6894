/*
 * Turns VerificationParams into an encrypted OTP submission and hands it to the API. The four
 * params fields go into a map, and RequestHelper turns the map into a JSON object. The JSON string
 * is encrypted by the AesGcmHelper, and the result is wrapped as a text/plain RequestBody for
 * submitOtp on the client's call adapter.
 */
package app.auth2;

import com.bumptech.glide.d_2;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import app.navigation2.ApiClient;

import config.ApiConstants;

import request.RequestHelper;

import crypto.AesGcmHelper;

import app.mediatype.MediaTypes;
import app.net.MediaType;
import app.requestbody.RequestBodies;
import okhttp3.RequestBody;

import app.api.ApiCallAdapter;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import kotlin.coroutines.Continuation;

import eg.c_2;

import java.util.HashMap;

/**
 * Sends the OTP verification request built from {@link VerificationParams}.
 */
public final class SubmitOtpLambda extends d_2 {

	public final ApiClient api;
	public final ApiConstants apiConstants;
	public final RequestHelper requestHelper;
	/**
	 * Encrypts the serialized JSON before it becomes the request body.
	 */
	public final AesGcmHelper httpClient;

	public SubmitOtpLambda(
		ApiClient apiClient,
		ApiConstants apiConstants,
		RequestHelper requestHelper,
		AesGcmHelper aesGcmHelper
	){
		c_2.E(apiConstants, "apiConstants");
		c_2.E(requestHelper, "requestHelper");
		this.api = apiClient;
		this.apiConstants = apiConstants;
		this.requestHelper = requestHelper;
		this.httpClient = aesGcmHelper;
	}

	@Override
	public final Object m(Object obj, Continuation continuation) {
		VerificationParams verificationParams = (VerificationParams) obj;

		// Starts empty so that a null params object still yields a body, made by encrypting the
		// empty string.
		String str = "";
		MediaType mediaType = MediaTypes.parse("text/plain");
		if (verificationParams != null) {
            this.apiConstants.getClass();
            
			HashMap map = MapsKt.hashMapOf(
                new Pair("verificationIdentity", verificationParams.verificationIdentity),
                new Pair("identityType", verificationParams.identityType),
                new Pair("otp", verificationParams.otp),
                new Pair("verificationType", verificationParams.verificationType)
            );

			RequestHelper requestHelper = this.requestHelper;
            requestHelper.getClass();

			str = JSONObjectInstrumentation.toString(RequestHelper.toJsonObject(map));

			// Keeps the encrypt input non-null when serialization yields null.
			if (str == null) {
				str = "";
			}
		}
		
		RequestBody body = RequestBodies.create(this.httpClient.encrypt(str), mediaType);
		
		// Returns what submitOtp returns for this continuation, which for a Kotlin suspend call is
		// either the result or the suspension marker.
		return ((ApiCallAdapter) this.api.callAdapter).submitOtp(body, continuation);
	}
}
