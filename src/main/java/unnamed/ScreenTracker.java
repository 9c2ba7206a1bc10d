package unnamed;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.UUID;

/**
 * Tracks data about activity/fragment transitions.
 */
public class ScreenTracker {
    /**
     * Screen details are public and set by callers; name and type are recomputed from them only in
     * the constructor and onActivityChanged.
     */
    public String activityName;
    public String snowplowScreenId;
    public String fragmentTag;
    public String fragmentName;

    public String id;
    public String previousId;

    public String name;
    public String previousName;

    public String type;
    public String previousType;

    public String transitionType;

    /**
     * Instantiates a new screen tracker.
     */
    public ScreenTracker() {
        refreshId();
        // At construction every detail field is still null, so name starts as "Unknown" and type
        // stays null.
        name = getName();
    }

    /** Reads the public snowplowScreenId field of the activity, if it has one
     * @param activity Activity
     * @return screen id, or null if the field is missing or not a String
     */
    public static String getSnowplowScreenId(Activity activity) {
        Class klass = activity.getClass();
        try {
            // getField finds only public fields, inherited ones included. A private or absent
            // field, or any other exception, falls through to null.
            Field field = klass.getField("snowplowScreenId");
            Object result = field.get(activity);
            if (result instanceof String) {
                return (String)result;
            }
        }
        catch (Exception error) { }
        return null;
    }

    /**
     * Generates new screen view id.
     */
    public void refreshId() {
        // A fresh random UUID for each screen view. The old id survives only if savePrevious
        // copied it first.
        id =  UUID.randomUUID().toString();
    }

    /**
     * Gets the activity name, falling back to the snowplow screen id.
     * @return the activity name
     */
    public String getActivityName() {
        if (this.activityName != null && this.activityName.length() > 0) {
            return this.activityName;
        }
        if (this.snowplowScreenId != null && this.snowplowScreenId.length() > 0) {
            return this.snowplowScreenId;
        }
        return null;
    }

    /**
     * Gets the screen name.
     *
     * @return the name
     */
    public String getName() {
        // The activity wins over the fragment. With activity "MainActivity" and fragment "Home",
        // the name is "MainActivity".
        String activity = getActivityName();
        String fragment = getFragmentName();
        if (activity != null) {
            return activity;
        }
        if (fragment != null) {
            return fragment;
        }
        return "Unknown";
    }

    /**
     * Gets the screen type.
     *
     * @return the type
     */
    public String getType() {
        // This is the reverse of getName's precedence: fragment first, then activity. fragmentTag
        // is not consulted, so a screen with only a tag gets the activity name as its type.
        if (this.fragmentName != null && this.fragmentName.length() > 0) {
            return this.fragmentName;
        }
        if (this.activityName != null && this.activityName.length() > 0) {
            return this.activityName;
        }
        return null;
    }

    /**
     * Gets this object as an entity.
     *
     * @param includeDetails If set to true, detailed properties (activity, fragment) will be
     *                       included.
     * @return the entity
     */
    public SelfDescribingEvent toContextEntity(Boolean includeDetails) {
        PayloadMap eventData = new PayloadMap();
        eventData.add("id", this.id);
        eventData.add("name", this.name);
        eventData.add("type", this.type);
        // includeDetails is unboxed here, so passing null throws NullPointerException.
        if (includeDetails) {
            eventData.add("fragment", this.getFragmentName());
            eventData.add("activity", this.getActivityName());
        }
        SelfDescribingEvent context = new SelfDescribingEvent("iglu:com.snowplowanalytics.mobile/screen/jsonschema/1-0-0", eventData);
        return context;
    }

    /**
     * Gets the fragment name.
     *
     * @return the fragment name
     */
    public String getFragmentName() {
        if (this.fragmentName != null && this.fragmentName.length() > 0) {
            return this.fragmentName;
        }
        if (this.fragmentTag != null && this.fragmentTag.length() > 0) {
            return this.fragmentTag;
        }
        return null;
    }

    /**
     * Builds the screen view event with the current and previous screen values.
     */
    public SelfDescribingEvent toScreenViewEvent() {
        PayloadMap eventData = new PayloadMap();
        eventData.add("name", this.name);
        eventData.add("id", this.id);
        eventData.add("type", this.type);
        eventData.add("previousId", this.previousId);
        eventData.add("previousName", this.previousName);
        eventData.add("previousType", this.previousType);
        eventData.add("transitionType", this.transitionType);
        SelfDescribingEvent event = new SelfDescribingEvent("iglu:com.snowplowanalytics.mobile/screen_view/jsonschema/1-0-0", eventData);
        return event;
    }
    /**
     * Stores the current name, type and id as the previous values.
     */
    public void savePrevious() {
        this.previousName = this.name;
        this.previousType = this.type;
        this.previousId = this.id;
    }

    /** Set the current id & activity details, based on the new activity that is loaded
     * @param activity the activity that is loaded
     */
    public void onActivityChanged(Activity activity) {
        this.activityName = activity.getLocalClassName();
        this.snowplowScreenId = getSnowplowScreenId(activity);
        // Fragment details from the prior screen are cleared so that name and type derive only
        // from the new activity.
        this.fragmentTag = null;
        this.fragmentName = null;

        // Must run before refreshId and the name/type recomputation. Otherwise the previous values
        // would equal the new ones.
        savePrevious();
        refreshId();
        this.name = getName();
        this.type = getType();
        this.transitionType = null;
    }

}
