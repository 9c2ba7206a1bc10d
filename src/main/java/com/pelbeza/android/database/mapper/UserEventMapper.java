package com.pelbeza.android.database.mapper;

import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.ComponentBasicData;
import com.pelbeza.android.common.progress.model.UserAction;
import com.pelbeza.android.common.progress.model.UserActionDescriptor;
import com.pelbeza.android.common.progress.model.UserEventCategory;
import com.pelbeza.android.common.progress.model.UserInteractionWithComponent;
import com.pelbeza.android.database.model.entities.UserEventEntity;

import kotlin.jvm.internal.Intrinsics;

public final class UserEventMapper
{
  public static final UserEventEntity toEntity(UserInteractionWithComponent interaction)
  {
    Intrinsics.checkNotNullParameter(interaction, "$receiver");
    String componentId = interaction.getComponentId();
    // Each checkNotNullExpressionValue throws if its getter returned null, so an interaction that
    // lacks a required value fails here instead of yielding a partial row.
    Intrinsics.checkNotNullExpressionValue(componentId, "componentId");
    Language language = interaction.getLanguage();
    Intrinsics.checkNotNullExpressionValue(language, "language");
    Language interfaceLanguage = interaction.getInterfaceLanguage();
    Intrinsics.checkNotNullExpressionValue(interfaceLanguage, "interfaceLanguage");
    ComponentClass componentClass = interaction.getComponentClass();
    Intrinsics.checkNotNullExpressionValue(componentClass, "componentClass");
    String componentClassApiName = componentClass.getApiName();
    Intrinsics.checkNotNullExpressionValue(componentClassApiName, "componentClass.apiName");
    ComponentType componentType = interaction.getComponentType();
    Intrinsics.checkNotNullExpressionValue(componentType, "componentType");
    String componentTypeApiName = componentType.getApiName();
    Intrinsics.checkNotNullExpressionValue(componentTypeApiName, "componentType.apiName");
    // passed is a nullable Boolean and is the one reference value stored without a null check.
    Boolean passed = interaction.getPassed();
    UserAction userAction = interaction.getUserAction();
    Intrinsics.checkNotNullExpressionValue(userAction, "userAction");
    long startTime = interaction.getStartTime();
    long endTime = interaction.getEndTime();
    int score = interaction.getScore();
    int maxScore = interaction.getMaxScore();
    UserEventCategory userEventCategory = interaction.getUserEventCategory();
    Intrinsics.checkNotNullExpressionValue(userEventCategory, "userEventCategory");
    // The first constructor argument is the constant 0 for every interaction.
    return new UserEventEntity(0, componentId, language, interfaceLanguage, componentClassApiName, componentTypeApiName, passed, userAction, startTime, endTime, score, maxScore, userEventCategory);
  }
  
  public static final UserInteractionWithComponent toDomain(UserEventEntity entity)
  {
    Intrinsics.checkNotNullParameter(entity, "$receiver");
    // The component id given to ComponentBasicData is the entity's remote id, and the descriptor
    // is made from the stored verb, start and end times, passed flag, score, maximum score and
    // category.
    return new UserInteractionWithComponent(entity.getLanguage(), entity.getInterfaceLanguage(), new ComponentBasicData(entity.getRemoteId(), ComponentClass.fromApiValue(entity.getComponentClass()), ComponentType.fromApiValue(entity.getComponentType())), UserActionDescriptor.createActionDescriptor(entity.getVerb(), entity.getStartTime(), entity.getEndTime(), entity.getPassed(), entity.getScore(), entity.getMaxScore(), entity.getUserEventCategory()));
  }
}
