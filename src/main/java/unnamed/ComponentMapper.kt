/*
 * Converts an API component whose content is unit content into a UnitComponent. Ids, type and time
 * estimate come from the component, while images, topic ids and the title translation id come from
 * its content; the title is resolved through the translation mapper, and the whole content is
 * serialised back to JSON onto the result.
 */
package unnamed

import com.pelbeza.android.api.course.model.ApiComponent
import com.pelbeza.android.api.course.model.ApiUnitContent
import com.pelbeza.android.common.course.enums.ComponentType

class ComponentMapper constructor(private val mTranslationMapMapper: TranslationMapper, private val mGsonParser: JsonMapper) {

    private fun mapTitle(component: ApiComponent): TranslationMap{
        val translationMap = component.translationMap
        // The content must be ApiUnitContent; any other type makes this cast throw, and map casts
        // the same content again.
        val content = component.content as ApiUnitContent
        return mTranslationMapMapper.lowerToUpperLayer(content.titleTranslationId, translationMap)
    }

    fun map(apiComponent: ApiComponent): UnitComponent {
        val componentId = apiComponent.remoteId
        val unitId = apiComponent.remoteParentId
        val title = mapTitle(apiComponent)
        val componentType = ComponentType.fromApiValue(apiComponent.componentType)
        val timeEstimate = apiComponent.timeEstimate
        val content = apiComponent.content as ApiUnitContent

        // topicIds stays null when the content has none; otherwise it is converted to a list.
        val unitComponent = UnitComponent(unitId, componentId, title, componentType,
                content.mediumImage, content.bigImage, timeEstimate,
                content.topicIds?.let { CollectionUtils.toList(it)})

        // Set after construction, this keeps the entire content as JSON produced by the JSON
        // mapper.
        unitComponent.contentOriginalJson = mGsonParser.toJson(content)
        return unitComponent
    }

}
