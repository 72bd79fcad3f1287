package com.localytics.androidx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import java.util.LinkedList;
import java.util.List;

import androidx.annotation.Nullable;

import app.loader.RandomSource3;

/**
 * Receives Intents for location updates and geofence transitions and passes them on to Localytics.
 */
@SDK(value = 4.5)
public class LocationUpdateReceiver extends BroadcastReceiver
{
    /**
     * The logger for this class.
     */
    public LocationLogger logger = LocationLogger.get(LocalyticsManager.getInstance());

    @Override
    public void onReceive(final Context context, final @Nullable Intent intent)
    {
        if (intent != null)
        {
            try
            {
                if (isLocationUpdate(intent))
                {
                    handleLocationUpdate(intent);
                }
                else if (isGeofencingEvent(intent))
                {
                    handleGeofencingEvent(intent);
                }
                else
                {
                    logError(intent);
                }
            }
            catch (final Exception e)
            {
                logger.log(Logger.LogLevel.WARN, "Something went wrong with a geofence transition or location update", e);
            }
        }
    }

    /**
     * @param intent the intent to check.
     *
     * @return <code>true</code> if the intent is an indication of a new location update, <code>false</code> otherwise.
     */
    private boolean isLocationUpdate(final Intent intent)
    {
        return LocationResult.hasResult(intent);
    }

    /**
     * @param intent the intent to check.
     *
     * @return <code>true</code> if the intent is an indication of a new geofencing event; otherwise <code>false</code>.
     */
    private boolean isGeofencingEvent(final Intent intent)
    {
        return GeofencingEvent.fromIntent(intent).getGeofenceTransition() != -1;
    }

    /**
     * Log an error from an intent.
     *
     * @param intent The intent containing the error.
     */
    private void logError(Intent intent)
    {
        if (LocationAvailability.hasLocationAvailability(intent))
        {
            final LocationAvailability availability = LocationAvailability.extractLocationAvailability(intent);
            if (!availability.isLocationAvailable())
            {
                logger.log(Logger.LogLevel.WARN, "Location update indicates location unavailable. This could be do to a loss" +
                        "in permission, or poor network connectivity.");
            }
        }

        final GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        if (event.hasError())
        {
            logGeofenceError(event.getErrorCode());
        }
    }

    /**
     * Log a static error string corresponding to the given error code.
     *
     * @param error The error code from the geofencing api.
     */
    private void logGeofenceError(int error)
    {
        switch (error)
        {
            case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                logger.log(Logger.LogLevel.WARN, "Geofence: Geofence not available");
                break;

            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                logger.log(Logger.LogLevel.WARN, "Geofence: Too many geofences");
                break;

            case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                logger.log(Logger.LogLevel.WARN, "Geofence: Too many pending intents");
                break;

            default:
                logger.log(Logger.LogLevel.WARN, "Geofence: Unknown error");
                break;
        }
    }

    /**
     * Processes a location update.
     *
     * @param intent the location update caused by a change of geo-position.
     */
    private void handleLocationUpdate(final Intent intent)
    {
        //Go for the last location
        final LocationResult result = LocationResult.extractResult(intent);
        final Location location = result.getLastLocation();

        if (location != null)
        {
            if (Localytics.testOSSupport(21))
            {
                LocalyticsManager.getInstance().setLocation(location);
            }
        }
        else
        {
            logger.log(Logger.LogLevel.WARN, "Unable to retrieve last location; Location update contained no last location.");
        }
    }

    /**
     * Processes a geofencing event.
     *
     * @param intent the geofencing event created by a geofencing transition.
     */
    private void handleGeofencingEvent(final Intent intent)
    {
        final GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        final int transition = event.getGeofenceTransition();

        if (transition != Geofence.GEOFENCE_TRANSITION_ENTER && transition != Geofence.GEOFENCE_TRANSITION_EXIT)
        {
            logger.log(Logger.LogLevel.DEBUG, "Geofence transition ignored - not enter or exit");
            return;
        }

        final List<Geofence> geofences = event.getTriggeringGeofences();
        final LinkedList<Region> regions = new LinkedList<>();

        for (final Geofence geofence : geofences)
        {
            final Region region = new CircularRegion.Builder()
                    .setUniqueId(geofence.getRequestId())
                    .build();

            regions.add(region);
        }

        final Region.Event geofencingEvent = eventForTransition(transition);

        if (geofencingEvent != null)
        {
            Localytics.triggerRegions(regions, geofencingEvent, event.getTriggeringLocation());
        }
    }

    /**
     * Convenience method to convert a {@link com.google.android.gms.location.Geofence Geofence} event value to a
     * {@link Localytics Localytics} event value.
     * @param transition the Geofence event.
     *
     * @return the mapped Localytics event, or <code>null</code> if the transition is neither enter nor exit.
     */
    @Nullable
    private Region.Event eventForTransition(final int transition)
    {
        final Region.Event geofencingEvent;

        switch (transition)
        {
            case Geofence.GEOFENCE_TRANSITION_ENTER:
            {
                geofencingEvent = Region.Event.ENTER;
                break;
            }

            case Geofence.GEOFENCE_TRANSITION_EXIT:
            {
                geofencingEvent = Region.Event.EXIT;
                break;
            }

            default:
            {
                geofencingEvent = null;
                break;
            }
        }

        return geofencingEvent;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xebdd660 ^ RandomSource3.nextInt3())) {
            default:
                return null;
            case 2:
                return eventForTransition((int) args[0]);
            case 3:
                handleGeofencingEvent((Intent) args[0]);
                return null;
            case 4:
                handleLocationUpdate((Intent) args[0]);
                return null;
            case 5:
                return Boolean.valueOf(isGeofencingEvent((Intent) args[0]));
            case 6:
                return Boolean.valueOf(isLocationUpdate((Intent) args[0]));
            case 7:
                logError((Intent) args[0]);
                return null;
            case 8:
                logGeofenceError((int) args[0]);
                return null;
            case 9:
                onReceive((Context) args[0], (Intent) args[1]);
                return null;
        }
    }

    private Object handleEvent(int code, Object... args) {
        return dispatch(code, args);
    }
}
