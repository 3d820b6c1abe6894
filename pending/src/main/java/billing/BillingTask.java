/*
 * Runs one of several jobs as a Callable, chosen by kind, with target cast to that job's type.
 * Kind 0 probes a billing service through binder calls, first for "subs" and then for "inapp",
 * from level 22 down to 3. It stores the supported level and feature flags on the
 * BillingConnection, sets its state, logs a type-6 payload and hands a ThumbResult to the
 * CaptionsLoader. Kind 3 reads and checks a ping reply, and kinds 2 and 4 update objects under a
 * lock. Kinds 1, 5 to 10 and any others go through runTransaction, which runs one statement inside
 * a database transaction.
 */
package billing;

import E3.C_2;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.M_2;
import com.google.android.gms.internal.play_billing.N0_2;
import com.google.android.gms.internal.play_billing.T0_2;
import com.google.android.gms.internal.play_billing.k1_2;
import com.google.android.gms.internal.recaptcha.C0_2;
import com.google.android.gms.internal.recaptcha.H_2;
import com.google.android.gms.internal.recaptcha.s4_2;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.Callable;

import kotlin.Unit;

import com.bumptech.glide.load.model.ModelLoaderFactory;

import audio.AudioStreamDao;
import auth.AuthTokenDao;
import purchase.InappPurchaseDao;
import upload.VideoUploadDao;
import app.video.data.ProfileVideoDao;
import app.video.data.SearchVideoDao;
import app.video.data.VideoUploadDaoImpl;

public final class BillingTask implements Callable {
    /**
     * The field is public and not final. call() and runTransaction() each read it once into a
     * local, so a change made during a run does not switch that run's branch.
     */
    public int kind;
    public final Object target;

    /**
     * Defaults to kind 3, so call() runs the ping check against this source.
     */
    public BillingTask(pb.l_2 pingSource) {
        this(pingSource, 3);
    }

    public BillingTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each branch takes a statement with c() and calls database.c(), then runs v(). It calls o()
     * only if v() returns normally, then calls j() and hands the statement back with g(); the
     * result is Unit.INSTANCE. Any kind not listed, including 0, 2, 3 and 4, takes default and
     * casts target to VideoUploadDaoImpl.
     */
    public final Unit runTransaction() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object owner = this.target;
        switch (kind) {
            case 1:
                ModelLoaderFactory factory = (ModelLoaderFactory) owner;
                // Unlike the other kinds, database.c() is called before the try, and a single
                // finally runs j() and then g(). Both still run if v() or o() throws.
                I3.i_2 factoryStatement = ((l.d_2) factory.statement).c();
                ((C_2) factory.database).c();
                try {
                    factoryStatement.v();
                    ((C_2) factory.database).o();
                    return unit;
                } finally {
                    ((C_2) factory.database).j();
                    ((l.d_2) factory.statement).g(factoryStatement);
                }
            case 5:
                AudioStreamDao audioStreamDao = (AudioStreamDao) owner;
                I3.i_2 audioStatement = audioStreamDao.statement.c();
                // The inner finally ends with j() even when v() throws, which skips o(). The outer
                // finally returns the statement with g() even if j() throws.
                try {
                    audioStreamDao.database.c();
                    try {
                        audioStatement.v();
                        audioStreamDao.database.o();
                        return unit;
                    } finally {
                        audioStreamDao.database.j();
                    }
                } finally {
                    audioStreamDao.statement.g(audioStatement);
                }
            case 6:
                AuthTokenDao authTokenDao = (AuthTokenDao) owner;
                I3.i_2 tokenStatement = authTokenDao.statement.c();
                try {
                    authTokenDao.database.c();
                    try {
                        tokenStatement.v();
                        authTokenDao.database.o();
                        return unit;
                    } finally {
                        authTokenDao.database.j();
                    }
                } finally {
                    authTokenDao.statement.g(tokenStatement);
                }
            case 7:
                InappPurchaseDao inappPurchaseDao = (InappPurchaseDao) owner;
                I3.i_2 purchaseStatement = inappPurchaseDao.statement.c();
                try {
                    inappPurchaseDao.database.c();
                    try {
                        purchaseStatement.v();
                        inappPurchaseDao.database.o();
                        return unit;
                    } finally {
                        inappPurchaseDao.database.j();
                    }
                } finally {
                    inappPurchaseDao.statement.g(purchaseStatement);
                }
            case 8:
                VideoUploadDao videoUploadDao = (VideoUploadDao) owner;
                I3.i_2 uploadStatement = videoUploadDao.statement.c();
                try {
                    videoUploadDao.database.c();
                    try {
                        uploadStatement.v();
                        videoUploadDao.database.o();
                        return unit;
                    } finally {
                        videoUploadDao.database.j();
                    }
                } finally {
                    videoUploadDao.statement.g(uploadStatement);
                }
            case 9:
                ProfileVideoDao profileVideoDao = (ProfileVideoDao) owner;
                I3.i_2 profileStatement = profileVideoDao.statement.c();
                try {
                    profileVideoDao.database.c();
                    try {
                        profileStatement.v();
                        profileVideoDao.database.o();
                        return unit;
                    } finally {
                        profileVideoDao.database.j();
                    }
                } finally {
                    profileVideoDao.statement.g(profileStatement);
                }
            case 10:
                SearchVideoDao searchVideoDao = (SearchVideoDao) owner;
                I3.i_2 searchStatement = searchVideoDao.statement.c();
                try {
                    searchVideoDao.database.c();
                    try {
                        searchStatement.v();
                        searchVideoDao.database.o();
                        return unit;
                    } finally {
                        searchVideoDao.database.j();
                    }
                } finally {
                    searchVideoDao.statement.g(searchStatement);
                }
            // Reached by every kind not matched above; call() also routes unlisted kinds here.
            default:
                VideoUploadDaoImpl videoUploadDaoImpl = (VideoUploadDaoImpl) owner;
                I3.i_2 uploadImplStatement = videoUploadDaoImpl.statement.c();
                try {
                    videoUploadDaoImpl.database.c();
                    try {
                        uploadImplStatement.v();
                        videoUploadDaoImpl.database.o();
                        return unit;
                    } finally {
                        videoUploadDaoImpl.database.j();
                    }
                } finally {
                    videoUploadDaoImpl.statement.g(uploadImplStatement);
                }
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        int kind = this.kind;
        switch (kind) {
            case 0:
                CaptionsLoader captionsLoader = (CaptionsLoader) this.target;
                Object lock = captionsLoader.lock;
                // If cancelled is set, checked under the loader's lock, the task returns null
                // without touching the service or delivering a result. The flag is not checked
                // again later.
                synchronized (lock) {
                    if (captionsLoader.cancelled) {
                        return null;
                    }
                }
                // bundle chooses the transport for every probe. When it is null, a Parcel is built
                // by hand and sent through service.d; otherwise the service's c() takes the level,
                // package, type and bundle.
                Bundle bundle = null;
                if (!TextUtils.isEmpty(null)) {
                    Bundle accountBundle = new Bundle();
                    accountBundle.putString("accountName", null);
                    bundle = accountBundle;
                }
                // Starts at 3, so if the first probe throws, the result branch below treats the
                // run as failed.
                int responseCode = 3;
                int reason;
                String debugMessage;
                try {
                    String packageName = captionsLoader.client.context.getPackageName();
                    // Probe from the newest API level down to the first one that supports subscriptions.
                    int subsLevel;
                    // A 0 reply breaks the loop with subsLevel at that level; if every level from
                    // 22 to 3 fails, the loop ends at 2. Example: levels 22 to 19 fail and 18
                    // replies 0, so subsLevel is 18 and reason becomes 1.
                    for (subsLevel = 22; subsLevel >= 3; subsLevel--) {
                        if (bundle == null) {
                            k1_2 service = (k1_2) captionsLoader.client.service;
                            // The request holds the interface token, level, package name and type,
                            // and service.d is called with code 1. The reply's first int is the
                            // response code, and the reply is recycled once read.
                            Parcel request = Parcel.obtain();
                            request.writeInterfaceToken("com.android.vending.billing.IInAppBillingService");
                            request.writeInt(subsLevel);
                            request.writeString(packageName);
                            request.writeString("subs");
                            Parcel reply = service.d(request, 1);
                            responseCode = reply.readInt();
                            reply.recycle();
                        } else {
                            responseCode = ((k1_2) captionsLoader.client.service).c(subsLevel, packageName, "subs", bundle);
                        }
                        if (responseCode == 0) {
                            com.google.android.gms.internal.play_billing.s_2.d("BillingClient", "highestLevelSupportedForSubs: " + subsLevel);
                            break;
                        }
                    }
                    // A subsLevel below 3 can only mean no level replied 0, which gives reason 9;
                    // otherwise reason is 1. The inapp probe overwrites responseCode, so only the
                    // inapp result decides the connection state.
                    if (subsLevel < 3) {
                        com.google.android.gms.internal.play_billing.s_2.d("BillingClient", "In-app billing API does not support subscription on this device.");
                        reason = 9;
                    } else {
                        reason = 1;
                    }
                    // Same descending probe for "inapp". client.apiLevel is written only on a 0
                    // reply, so if every level fails it keeps whatever value it held before.
                    for (int inappLevel = 22; inappLevel >= 3; inappLevel--) {
                        if (bundle == null) {
                            k1_2 service = (k1_2) captionsLoader.client.service;
                            Parcel request = Parcel.obtain();
                            request.writeInterfaceToken("com.android.vending.billing.IInAppBillingService");
                            request.writeInt(inappLevel);
                            request.writeString(packageName);
                            request.writeString("inapp");
                            Parcel reply = service.d(request, 1);
                            responseCode = reply.readInt();
                            reply.recycle();
                        } else {
                            responseCode = ((k1_2) captionsLoader.client.service).c(inappLevel, packageName, "inapp", bundle);
                        }
                        if (responseCode == 0) {
                            captionsLoader.client.apiLevel = inappLevel;
                            com.google.android.gms.internal.play_billing.s_2.d("BillingClient", "mHighestLevelSupportedForInApp: " + inappLevel);
                            break;
                        }
                    }
                    BillingConnection client = captionsLoader.client;
                    int apiLevel = client.apiLevel;
                    // Each flag is a threshold on the stored level. With apiLevel 20,
                    // supportsApi21 is false and the 20, 19, 17 and 9 flags are true.
                    client.supportsApi21 = apiLevel >= 21;
                    client.supportsApi20 = apiLevel >= 20;
                    client.supportsApi19 = apiLevel >= 19;
                    client.supportsApi17 = apiLevel >= 17;
                    client.supportsApi9 = apiLevel >= 9;
                    // This overrides the reason 9 or 1 set by the subs probe.
                    if (apiLevel < 3) {
                        com.google.android.gms.internal.play_billing.s_2.e("BillingClient", "In-app billing API version 3 is not supported on this device.");
                        reason = 36;
                    }
                    // State 2 and the listener callback, which receives supportsApi21, follow only
                    // a 0 inapp reply. Otherwise state goes to 0 and the service reference is
                    // dropped.
                    if (responseCode == 0) {
                        captionsLoader.client.state = 2;
                        if (captionsLoader.client.connectionListener != null) {
                            captionsLoader.client.connectionListener.onConnected(captionsLoader.client.supportsApi21);
                        }
                    } else {
                        captionsLoader.client.state = 0;
                        captionsLoader.client.service = null;
                    }
                    debugMessage = null;
                } catch (Exception e) {
                    com.google.android.gms.internal.play_billing.s_2.f("BillingClient", "Exception while checking if billing is supported; try to reconnect", e);
                    // DeadObjectException is a subclass of RemoteException, so it has to be tested
                    // first to get 101 rather than 100. Any exception type outside these three
                    // gives 42.
                    if (e instanceof DeadObjectException) {
                        reason = 101;
                    } else if (e instanceof RemoteException) {
                        reason = 100;
                    } else if (e instanceof SecurityException) {
                        reason = 102;
                    } else {
                        reason = 42;
                    }
                    // Only reason 42 carries a debug message. It is the result of s4_2.l on the
                    // exception's simple class name, ": " and its message (empty when null), cut
                    // to its first 70 characters.
                    if (reason == 42) {
                        String simpleName = e.getClass().getSimpleName();
                        String message = e.getMessage();
                        debugMessage = s4_2.l(simpleName, ": ", message == null ? "" : message);
                        if (debugMessage.length() > 70) {
                            debugMessage = debugMessage.substring(0, 70);
                        }
                    } else {
                        debugMessage = null;
                    }
                    // responseCode is not reset here, so the branch below uses the last value read
                    // before the throw, or 3 if none was read.
                    captionsLoader.client.state = 0;
                    captionsLoader.client.service = null;
                }
                // Both outcomes log with type 6 before passing okResult or errorResult to the
                // loader.
                if (responseCode == 0) {
                    captionsLoader.client.logSuccess(BillingLogs.success(6));
                    captionsLoader.deliverResult(ThumbResult.okResult);
                } else {
                    BillingConnection client = captionsLoader.client;
                    K2.d_2 result = ThumbResult.errorResult;
                    // Touching BillingLogs makes sure its static initializer has run.
                    int logsInit = BillingLogs.initToken;
                    N0_2 failure;
                    // Builds the same payload as BillingLogs.failure with ThumbResult.errorResult
                    // and type 6, and also sets debugMessage on the status when there is one. If
                    // building throws, logFailure receives null.
                    try {
                        M_2 statusBuilder = T0_2.r();
                        int code = result.b;
                        statusBuilder.d();
                        T0_2.n((T0_2) statusBuilder.y, code);
                        String message = result.c;
                        statusBuilder.d();
                        T0_2.o((T0_2) statusBuilder.y, message);
                        statusBuilder.d();
                        T0_2.q((T0_2) statusBuilder.y, reason);
                        if (debugMessage != null) {
                            statusBuilder.d();
                            T0_2.p((T0_2) statusBuilder.y, debugMessage);
                        }
                        M_2 failureBuilder = N0_2.q();
                        failureBuilder.d();
                        N0_2.o((N0_2) failureBuilder.y, (T0_2) statusBuilder.b());
                        failureBuilder.d();
                        N0_2.p((N0_2) failureBuilder.y, 6);
                        failure = (N0_2) failureBuilder.b();
                    } catch (Exception e2) {
                        com.google.android.gms.internal.play_billing.s_2.f("BillingLogger", "Unable to create logging payload", e2);
                        failure = null;
                    }
                    client.logFailure(failure);
                    captionsLoader.deliverResult(ThumbResult.errorResult);
                }
                return null;
            case 1:
                return runTransaction();
            case 2:
                Na.c_2 cache = (Na.c_2) this.target;
                // Locks on the target itself and re-reads this.target inside the lock. S() and
                // resetting Z to 0 happen only when X is non-null and D() returns true.
                synchronized (cache) {
                    Object current = this.target;
                    if (((Na.c_2) current).X != null) {
                        ((Na.c_2) current).i0();
                        if (((Na.c_2) this.target).D()) {
                            ((Na.c_2) this.target).S();
                            ((Na.c_2) this.target).Z = 0;
                        }
                    }
                }
                return null;
            case 3:
                pb.l_2 pingSource = (pb.l_2) this.target;
                Mi.b_2 logger = pb.l_2.d;
                // Built from pingSource.a() with new ba.e_2 and Jd.e_2 instances. Its a() is
                // called in finally, whether the read succeeds or throws.
                pb.i_2 source = new pb.i_2(pingSource.a(), new ba.e_2(), new Jd.e_2());
                boolean pinged = false;
                try {
                    // The reply buffer is sized to the expected bytes, 7 for "ping ok" in an
                    // ASCII-compatible charset. pinged is true only if every byte matches. A
                    // pb.m_2 leaves it false, while other exceptions propagate.
                    byte[] expected = "ping ok".getBytes();
                    source.d(0L);
                    byte[] response = new byte[expected.length];
                    source.f(response);
                    pinged = Arrays.equals(expected, response);
                    logger.info("Ping response: `" + new String(response) + "`, pinged? " + pinged);
                } catch (pb.m_2 e) {
                    logger.error("Error reading ping response", e);
                } finally {
                    source.a();
                }
                return Boolean.valueOf(pinged);
            case 4:
                H_2 holder = (H_2) this.target;
                // Clears y while holding the monitor of the g field of holder.R cast to C0_2.
                synchronized (((C0_2) holder.R).g) {
                    holder.y = null;
                }
                return null;
            case 5:
                // runTransaction reads kind again and picks the matching DAO, so these cases and
                // default all share one path.
                return runTransaction();
            case 6:
                return runTransaction();
            case 7:
                return runTransaction();
            case 8:
                return runTransaction();
            case 9:
                return runTransaction();
            case 10:
                return runTransaction();
            default:
                return runTransaction();
        }
    }
}
