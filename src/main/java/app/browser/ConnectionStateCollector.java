/*
 * Coroutine step that MusicLibraryViewModel runs, through onEach, for each connection state its
 * ConnectionManager emits. create makes a fresh instance for the same owner and stores the emitted
 * state in L$0. invoke builds such an instance, runs invokeSuspend directly with Unit and returns
 * Unit. The body has no suspension point, so it always completes inline: it reads the state from
 * L$0, requires it to be non-null and returns Unit.
 */
package app.browser;

import app.effects7.ConnectionState;
import app.profile.ui.ComposeUiUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ConnectionStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Set only by create, before invokeSuspend reads it.
   */
  public Object L$0;
  public final MusicLibraryViewModel owner;

  public ConnectionStateCollector(MusicLibraryViewModel musicLibraryViewModel, Continuation continuation) {
    super(2, continuation);
    this.owner = musicLibraryViewModel;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    ConnectionStateCollector collector = new ConnectionStateCollector(this.owner, completion);
    collector.L$0 = value;
    return collector;
  }

  @Override
  public final Object invoke(Object connectionState, Object continuation) {
    ConnectionStateCollector collector = (ConnectionStateCollector) this.create(connectionState, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    collector.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

    ComposeUiUtils.throwOnFailure(result);
    ConnectionState connectionState = (ConnectionState) L$0;

    Intrinsics.checkNotNullParameter(connectionState, "<this>");

    ConnectionState undefinedState = ConnectionState.UNDEFINED;

    return Unit.INSTANCE;
  }
}
