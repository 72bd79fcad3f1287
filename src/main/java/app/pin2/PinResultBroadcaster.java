/*
 * Publishes PIN view events as local broadcasts. Each event is wrapped in a PinResultEnvelope and
 * sent through a FlowableBroadcastManager built on LocalBroadcastManager. A logger comes from a
 * delegate keyed by the single reflected property in delegatedProperties.
 */
package app.pin2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

import app.loader.RandomSource3;
import app.log.TopicLogger;
import app.logging.Logger;
import app.pin.PinViewEvent;
import broadcast.BroadcastEvent;
import broadcast.FlowableBroadcastManager;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

public final class PinResultBroadcaster {
  /**
   * The property reference serves only as the key handed to the logger delegate, which the publish
   * case reads at index 0.
   */
  public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(PinResultBroadcaster.class, "logger",
      "getLogger()Lcom/dramevik/android/commons/log/Logger;", 0))};

  @NotNull
  public final TopicLogger loggerDelegate = new TopicLogger();

  @NotNull
  public final FlowableBroadcastManager broadcaster;

  public PinResultBroadcaster(@NotNull Context context) {
    // LocalBroadcastManager.getInstance returns one process-wide instance, so these broadcasts
    // stay inside the app's process.
    this.broadcaster = new FlowableBroadcastManager(LocalBroadcastManager.getInstance(context));
  }

  private Object runPublishOp(int code, Object... args) {
    // Only the remainder 1 of the key-derived divisor publishes; other selectors do nothing and
    // return null.
    switch (code % (0xebdd660 ^ RandomSource3.key())) {
      case 1:
        {
          PinViewEvent event = (PinViewEvent) args[0];
          Logger logger = loggerDelegate.getValue(this, delegatedProperties[0]);
          Objects.toString(event);
          FlowableBroadcastManager broadcaster = this.broadcaster;
          BroadcastEvent<PinViewEvent> resultEvent = new PinResultEnvelope(event);
          // The intent action comes from the event type name, so receivers filter on that name;
          // the event payload goes into the intent's extras (FlowableBroadcastManager.send).
          broadcaster.send(resultEvent);
          return null;
        }
      default:
        return null;
    }
  }

  public final void sendResult(@NotNull PinViewEvent event) {
    runPublishOp(626384, event);
  }

  public Object dispatch(int code, Object... args) {
    return runPublishOp(code, args);
  }
}
