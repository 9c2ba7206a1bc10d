package com.pelbeza.android.di

import android.content.Context

import com.pelbeza.android.AbstractPelbezaApplication

fun Context.getMainModuleComponent(): MainModuleComponent {
    // Throws ClassCastException if the application object is not an AbstractPelbezaApplication.
    val mainModuleComponent = (this.applicationContext as AbstractPelbezaApplication)
            .mainModuleComponent
    return mainModuleComponent
}

// The same, for callers that pass the context as an argument.
@JvmName("mainModuleComponentOf")
fun getMainModuleComponent(context: Context): MainModuleComponent = context.getMainModuleComponent()
