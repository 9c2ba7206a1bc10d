/*
 * Builds the domain PlacementTest from an API placement test. It copies the transaction id and
 * finished flag, groups result level, lesson and level percentage into a PlacementTestResult, and
 * delegates the activity to the injected ComponentApiDomainMapper.
 */
package com.pelbeza.android.api.course.mapper.placement_test;

import com.pelbeza.android.api.course.mapper.course.ComponentApiDomainMapper;
import com.pelbeza.android.api.course.model.ApiPlacementTest;
import com.pelbeza.android.common.course.model.PlacementTest;
import com.pelbeza.android.common.course.model.PlacementTestResult;

public class PlacementTestApiDomainMapper {
    private final ComponentApiDomainMapper componentMapper;

    public PlacementTestApiDomainMapper(ComponentApiDomainMapper componentApiDomainMapper) {
        this.componentMapper = componentApiDomainMapper;
    }

    public PlacementTest lowerToUpperLayer(ApiPlacementTest placementTest) {
        // A result object is built even when the test is not finished; a null placementTest throws
        // here.
        PlacementTestResult placementTestResult = new PlacementTestResult(placementTest.getResultLevel(), placementTest.getResultLesson(), placementTest.getLevelPercentage());
        return new PlacementTest(placementTest.getTransactionId(), componentMapper.lowerToUpperLayer(placementTest.getActivity()), placementTest.isFinished(), placementTestResult);
    }

}
