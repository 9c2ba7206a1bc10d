/*
 * Builds a domain Unit from an API component. The title is looked up in the component's
 * translation map through the content's title translation id, and the type is converted from its
 * API value. The medium and big images and the time estimate are copied across. The unit content
 * is then serialised back to JSON and stored on the result.
 */
package com.pelbeza.android.api.course.mapper.course

import com.pelbeza.android.api.GsonParser
import com.pelbeza.android.api.course.mapper.translations.TranslationMapApiDomainMapper
import com.pelbeza.android.api.course.model.ApiComponent
import com.pelbeza.android.api.course.model.ApiUnitContent
import com.pelbeza.android.common.course.enums.ComponentType
import com.pelbeza.android.common.course.model.TranslationMap
import com.pelbeza.android.common.course.model.Unit

class UnitApiDomainMapper(
    private val mTranslationMapMapper: TranslationMapApiDomainMapper,
    private val mGsonParser: GsonParser
) {

    fun map(apiComponent: ApiComponent): Unit {
        val translationMap = mapTranslationMap(apiComponent)
        val componentType = ComponentType.fromApiValue(
            apiComponent.componentType
        )
        // A content that is not ApiUnitContent throws ClassCastException here, and the same cast
        // in mapTranslationMap throws as well.
        val content = apiComponent.content as ApiUnitContent
        return Unit(
            apiComponent.remoteParentId,
            apiComponent.remoteId,
            translationMap,
            componentType,
            content.mediumImage,
            content.bigImage,
            apiComponent.timeEstimate
        ).apply {
            contentOriginalJson = mGsonParser.toJson(
                content
            )
        }

    }

    private fun mapTranslationMap(component: ApiComponent): TranslationMap {
        val translationMap = component.translationMap
        val content = component.content as ApiUnitContent
        return mTranslationMapMapper.lowerToUpperLayer(content.titleTranslationId, translationMap)
    }

}
