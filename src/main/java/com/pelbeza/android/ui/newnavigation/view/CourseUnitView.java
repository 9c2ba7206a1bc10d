/*
 * Renders one course unit: its thumbnail, title, time-estimate subtitle and a container of its
 * activities, all from a layout inflated into the view itself in the constructor. bindTo fills
 * these parts from a UiUnit and marks which child activity is current by matching the next
 * incomplete activity's id. Each getter reads its id binding with the viewProperties entry at the
 * same index.
 */
package com.pelbeza.android.ui.newnavigation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelbeza.android.en.R;
import com.pelbeza.android.ui.course.CourseActivitiesContainerView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import com.pelbeza.android.data.storage.CourseImageDataSource;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ViewBindings;
import com.pelbeza.android.common.course.model.UiComponent;
import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.androidcommon.ui.course.UiUnit;

public final class CourseUnitView extends ConstraintLayout {

    public HashMap _$_findViewCache;
    /**
     * The bindings are created at construction but read only through the getters, which bindTo
     * calls after the layout has been inflated.
     */
    public final ReadOnlyProperty unitImage$delegate = ViewBindings.bindView(this, R.id.unit_image);
    public final ReadOnlyProperty contentScrim$delegate = ViewBindings.bindView(this, R.id.content_scrim);
    public final ReadOnlyProperty unitTitle$delegate = ViewBindings.bindView(this, R.id.unit_title);
    public final ReadOnlyProperty unitSubtitle$delegate = ViewBindings.bindView(this, R.id.unit_subtitle);
    public final ReadOnlyProperty activityContainer$delegate = ViewBindings.bindView(this, R.id.activity_container_view);

    /**
     * Fills the view from the unit and passes the premium flag through to the activity container.
     */
    public final void bindTo(final CourseImageDataSource imageLoader, final UiUnit unit, final boolean userPremium, final String nextUncompletedActivityId) {
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(unit, "unit");
        // The thumbnail uses pelbeza_blue as its colour argument alongside the URL.
        imageLoader.loadAsThumb(this.getUnitImage(), unit.getImageUrl(), R.color.pelbeza_blue);
        this.getUnitTitle().setText(unit.getTitle());
        TextView subtitle = this.getUnitSubtitle();
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The subtitle text is a time estimate that the unit builds with the view's context.
        subtitle.setText(unit.getTimeEstimateMins(context));

        // Position of the next incomplete activity, or -1 when there is none.
        int currentActivityIndex = -1;
        {
            List<UiComponent> children = unit.getChildren();
            Intrinsics.checkNotNullExpressionValue(children, "unit.children");
            int index = 0;

            // index advances together with the iterator, so it is the child's position in the
            // list. The loop stops at the first match.
            for (Iterator<UiComponent> iterator = children.iterator(); iterator.hasNext(); ++index) {
                final UiComponent it = iterator.next();
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // A child matches only if it is incomplete and its id equals the given id.
                // areEqual accepts nulls, so a null id matches a child whose id is also null. For
                // example, children [done A, incomplete B with id "b", C] with "b" give index 1.
                if (it.isComponentIncomplete() && Intrinsics.areEqual(it.getId(), nextUncompletedActivityId)) {
                    currentActivityIndex = index;
                    break;
                }
            }
        }
        CourseActivitiesContainerView activityContainer = this.getActivityContainer();
        List<UiComponent> allChildren = unit.getChildren();
        Intrinsics.checkNotNullExpressionValue(allChildren, "unit.children");
        // The container always receives every child, complete or not, together with the index
        // found above.
        activityContainer.setActivities(allChildren, currentActivityIndex, userPremium);
    }

    /**
     * The first call creates the map. On a miss the view is looked up and stored. A stored null is
     * looked up again on each call, because get also returns null for it.
     */
    public View _$_findCachedViewById(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }

        View view = (View)_$_findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            _$_findViewCache.put(id, view);
        }

        return view;
    }

    public void _$_clearFindViewByIdCache() {
        if (_$_findViewCache != null) {
            _$_findViewCache.clear();
        }

    }

    public final ImageView getUnitImage() {
        return (ImageView)this.unitImage$delegate.getValue(this, CourseUnitView.viewProperties[0]);
    }

    public final ImageView getContentScrim() {
        return (ImageView)this.contentScrim$delegate.getValue(this, CourseUnitView.viewProperties[1]);
    }

    public final TextView getUnitTitle() {
        return (TextView)this.unitTitle$delegate.getValue(this, CourseUnitView.viewProperties[2]);
    }

    public final TextView getUnitSubtitle() {
        return (TextView)this.unitSubtitle$delegate.getValue(this, CourseUnitView.viewProperties[3]);
    }

    public final CourseActivitiesContainerView getActivityContainer() {
        return (CourseActivitiesContainerView)this.activityContainer$delegate.getValue(this, CourseUnitView.viewProperties[4]);
    }

    /**
     * Property metadata for the five bound views, in the same index order as the getters use.
     */
    public static final KProperty[] viewProperties;

    static {
        KProperty[] properties = new KProperty[5];
        PropertyReference1Impl unitImage = new PropertyReference1Impl(CourseUnitView.class, "unitImage", "getUnitImage()Landroid/widget/ImageView;", 0);
        Reflection.property1(unitImage);
        properties[0] = unitImage;
        PropertyReference1Impl contentScrim = new PropertyReference1Impl(CourseUnitView.class, "contentScrim", "getContentScrim()Landroid/widget/ImageView;", 0);
        Reflection.property1(contentScrim);
        properties[1] = contentScrim;
        PropertyReference1Impl unitTitle = new PropertyReference1Impl(CourseUnitView.class, "unitTitle", "getUnitTitle()Landroid/widget/TextView;", 0);
        Reflection.property1(unitTitle);
        properties[2] = unitTitle;
        PropertyReference1Impl unitSubtitle = new PropertyReference1Impl(CourseUnitView.class, "unitSubtitle", "getUnitSubtitle()Landroid/widget/TextView;", 0);
        Reflection.property1(unitSubtitle);
        properties[3] = unitSubtitle;
        PropertyReference1Impl activityContainer = new PropertyReference1Impl(CourseUnitView.class, "activityContainer",
                "getActivityContainer()Lcom/pelbeza/android/ui/course/CourseActivitiesContainerView;", 0);
        Reflection.property1(activityContainer);
        properties[4] = activityContainer;
        viewProperties = properties;
    }

    public CourseUnitView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public CourseUnitView(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Inflates view_course_unit into this view so the bound ids are found among its children.
        inflate(this.getContext(), R.layout.view_course_unit, this);
    }

    public CourseUnitView(Context context) {
        this(context, null, 0, 6, null);
    }

    // Falls back to the default value for each argument whose bit is set in the mask.
    public CourseUnitView(Context context, AttributeSet attrs, int defStyle, int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces attrs with null and bit 4 replaces defStyle with 0. For example, mask 6
        // applies both.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyle);
    }
}
