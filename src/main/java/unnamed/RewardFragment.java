/*
 * Shows the conversation reward screen and closes its activity after a timed animation. When the
 * view is created, scheduleAnimations hands two steps with a 200 ms value to
 * doDelayedListFragment: fading in the sent icon, then fading in the title container. The title
 * fade's callback calls scheduleFinish, which finishes the hosting activity after 1500 ms. Views
 * are reached through bindView delegates and an id cache that is cleared when the view is
 * destroyed.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.HashMap;

public final class RewardFragment extends BaseFragment {

    public RewardFragment() {
        super(RLayout.fragment_conversation_reward);
    }

    /**
     * Maps view ids to views found in the current view; null until the first cached lookup.
     */
    public HashMap hashMap;

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.hashMap;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for the id, or looks it up in getView() on a miss and caches it.
     * Before the view exists it returns null and caches nothing. A null lookup result is cached
     * but retried next time, because a stored null reads as a miss.
     */
    @Override
    public View _$_findCachedViewById(int i) {
        if (this.hashMap == null) {
            this.hashMap = new HashMap();
        }
        View findViewById = (View) this.hashMap.get(Integer.valueOf(i));
        if (findViewById == null) {
            View view = getView();
            if (view == null) {
                return null;
            }
            findViewById = view.findViewById(i);
            this.hashMap.put(Integer.valueOf(i), findViewById);
        }
        return findViewById;
    }

    /**
     * Each delegate is read with the KProperty at the matching index of properties: 0 for the
     * icon, 1 for the title container.
     */
    public final ReadOnlyProperty conversationSentIcon$delegate = ViewBindings.bindView(this, RIdRes.converation_sent_icon);
    public final ReadOnlyProperty titleContainer$delegate = ViewBindings.bindView(this, RIdRes.title_container);

    public final ImageView getConversationSentIcon() {
        return (ImageView) conversationSentIcon$delegate.getValue(this, properties[0]);
    }

    public final void scheduleAnimations() {
        final class FadeInIcon extends Lambda implements Function0 {
            public FadeInIcon() {
                super(0);
            }

            @Override
            public Object invoke() {
                doInvoke();
                return Unit.INSTANCE;
            }

            public final void doInvoke() {
                ViewExtensionsKt.fadeInDefault(RewardFragment.this.getConversationSentIcon(), 0L, 1, null);
            }
        }
        final class FadeInTitle extends Lambda implements Function0 {
            public FadeInTitle() {
                super(0);
            }

            @Override
            public Object invoke() {
                doInvoke();
                return Unit.INSTANCE;
            }

            public final void doInvoke() {
                final class FinishAfterTitle extends Lambda implements Function0 {
                    public FinishAfterTitle() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        doInvoke();
                        return Unit.INSTANCE;
                    }

                    public final void doInvoke() {
                        RewardFragment.this.scheduleFinish();
                    }
                }
                // FinishAfterTitle is passed as the callback, so scheduleFinish runs only when
                // fadeInWithDelayDefault invokes it.
                ViewExtensionsKt.fadeInWithDelayDefault(RewardFragment.this.getTitleContainer(), 0L, 0L, new FinishAfterTitle(), 3, null);
            }
        }
        // The icon step is placed first and the title step second.
        Function0[] $this$listOf$iv = new Function0[2];
        $this$listOf$iv[0] = new FadeInIcon();
        $this$listOf$iv[1] = new FadeInTitle();
        AndroidHelpersKt.doDelayedListFragment(CollectionsKt.<Function0>listOf($this$listOf$iv), this, 200L);
    }

    public final LinearLayout getTitleContainer() {
        return (LinearLayout) titleContainer$delegate.getValue(this, properties[1]);
    }

    public static final KProperty[] properties;

    static {
        KProperty[] kPropertyArr = new KProperty[2];
        PropertyReference iconProperty = new PropertyReference(RewardFragment.class, "conversationSentIcon", "getConversationSentIcon()Landroid/widget/ImageView;", 0);
        Reflection.property1(iconProperty);
        kPropertyArr[0] = iconProperty;
        PropertyReference titleProperty = new PropertyReference(RewardFragment.class, "titleContainer", "getTitleContainer()Landroid/widget/LinearLayout;", 0);
        Reflection.property1(titleProperty);
        kPropertyArr[1] = titleProperty;
        properties = kPropertyArr;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache keeps views from the destroyed hierarchy from being returned after a
        // new view is created.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        scheduleAnimations();
    }

    public final void scheduleFinish() {
        final class FinishActivity extends Lambda implements Function0 {
            public FinishActivity() {
                super(0);
            }

            @Override
            public Object invoke() {
                doInvoke();
                return Unit.INSTANCE;
            }

            public final void doInvoke() {
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the delay elapses.
                RewardFragment.this.requireActivity().finish();
            }
        }
        AndroidHelpersKt.doDelayedFragment(this, 1500L, new FinishActivity());
    }
}
