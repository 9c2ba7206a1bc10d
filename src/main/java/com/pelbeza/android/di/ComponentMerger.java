/*
 * Combines the Dagger Android binding maps of several feature components into one injector per
 * kind: activities, fragments or broadcast receivers. Each merge method reads the matching map
 * from every component in argument order and hands the list to mergeMaps. It then builds a
 * DispatchingAndroidInjector from the combined class-keyed map and an empty string-keyed map.
 * Nothing is cached, so each call builds a fresh injector.
 */
package com.pelbeza.android.di;

import android.app.Activity;
import android.content.BroadcastReceiver;
import androidx.fragment.app.Fragment;

import com.pelbeza.android.base_di.FeatureComponent;

import dagger.android.DispatchingAndroidInjector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import dagger.android.DispatchingAndroidInjector_Factory;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentMerger {
   public static final DispatchingAndroidInjector<Activity> mergeActivities(FeatureComponent... components) {
      Intrinsics.checkNotNullParameter(components, "components");
      // The list is sized to the component count; an empty argument list yields an injector with
      // no bindings, which cannot inject anything.
      Collection bindingMaps = new ArrayList(components.length);
      int index = 0;

      for(int count = components.length; index < count; ++index) {
         FeatureComponent component = components[index];
         bindingMaps.add(component.getBindingsActivityMap());
      }

      // The second map is for string keys and stays empty, so only the class-keyed bindings from
      // the components are used.
      DispatchingAndroidInjector injector = DispatchingAndroidInjector_Factory.newInstance(mergeMaps((List)bindingMaps), MapsKt.emptyMap());
      Intrinsics.checkNotNullExpressionValue(injector, "DispatchingAndroidInject\u2026\n        emptyMap()\n    )");
      return injector;
   }

   public static final DispatchingAndroidInjector<Fragment> mergeFragments(FeatureComponent... components) {
      Intrinsics.checkNotNullParameter(components, "components");
      Collection bindingMaps = new ArrayList(components.length);
      int index = 0;

      for(int count = components.length; index < count; ++index) {
         FeatureComponent component = components[index];
         bindingMaps.add(component.getBindingsFragmentMap());
      }

      DispatchingAndroidInjector injector = DispatchingAndroidInjector_Factory.newInstance(mergeMaps((List)bindingMaps), MapsKt.emptyMap());
      Intrinsics.checkNotNullExpressionValue(injector, "DispatchingAndroidInject\u2026\n        emptyMap()\n    )");
      return injector;
   }

   public static final DispatchingAndroidInjector<BroadcastReceiver> mergeBroadcasts(FeatureComponent... components) {
      Intrinsics.checkNotNullParameter(components, "components");
      Collection bindingMaps = new ArrayList(components.length);
      int index = 0;

      for(int count = components.length; index < count; ++index) {
         FeatureComponent component = components[index];
         bindingMaps.add(component.getBindingsBroadcastReceiverMap());
      }

      DispatchingAndroidInjector injector = DispatchingAndroidInjector_Factory.newInstance(mergeMaps((List)bindingMaps), MapsKt.emptyMap());
      Intrinsics.checkNotNullExpressionValue(injector, "DispatchingAndroidInject\u2026\n        emptyMap()\n    )");
      return injector;
   }

   /**
    * Entries are copied in list order with putAll, so when two components bind the same key the
    * later one wins: with maps [A→a1] then [A→a2, B→b], the result is {A→a2, B→b}.
    */
   private static final <K, V> Map<K, V> mergeMaps(List<? extends Map<K, ? extends V>> maps) {
      Map mergedMap = new HashMap();
      Iterator iterator = maps.iterator();

      while(iterator.hasNext()) {
         Map map = (Map)iterator.next();
         mergedMap.putAll(map);
      }

      // The read-only view stops the injector's bindings from being changed through the returned
      // map; mergedMap itself is not kept anywhere else.
      Map result = Collections.unmodifiableMap(mergedMap);
      Intrinsics.checkNotNullExpressionValue(result, "Collections.unmodifiableMap(mergedMap)");
      return result;
   }
}
