/*
 * Captures one fragment of a tab's back stack as three values: its class name, its arguments
 * Bundle and a Fragment.SavedState. The fragment can then leave the FragmentManager and be rebuilt
 * later. create takes a live fragment apart, and toFragment builds a new instance from the three
 * values. The Parcelable methods carry an entry across a process restart. writeToParcel and the
 * Parcel constructor share one field order: name, arguments, a state tag, then the state itself.
 */
package com.pelbeza.android.ui.bottombar;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.Fragment.SavedState;
import androidx.fragment.app.FragmentManager;

public class BackStackEntry
        implements Parcelable
{
    public
    static
    final
    Parcelable.Creator< BackStackEntry > CREATOR = new Parcelable.Creator< BackStackEntry >()
    {
        public BackStackEntry createFromParcel( final Parcel parcel )
        {
            return new BackStackEntry( parcel );
        }


        public BackStackEntry[] newArray( final int i )
        {
            return new BackStackEntry[ i ];
        }
    };
    /**
     * Fully qualified class name from getClass().getName(), the form Fragment.instantiate expects;
     * that class needs a public no-argument constructor.
     */
    public final String fname;
    public final Bundle args;
    /**
     * Not final so that emptySavedState can drop it; when it is null, a rebuilt fragment starts
     * from its arguments alone.
     */
    public SavedState state;


    public
    BackStackEntry(
            final String fname,
            final SavedState state,
            final Bundle args )
    {
        this.fname = fname;
        this.state = state;
        this.args = args;
    }


    BackStackEntry( final Parcel parcel )
    {
        // Using the class's own loader lets readBundle and readParcelable find app classes, such
        // as a SavedState subclass.
        final ClassLoader classLoader = getClass().getClassLoader();
        this.fname = parcel.readString();
        this.args = parcel.readBundle( classLoader );
        // Tag -1 means no state, 0 means a plain SavedState written inline, and 1 means a subclass written
        // with its class name. Any other value means the parcel is out of step with writeToParcel.
        switch ( parcel.readInt() )
        {

            case -1:
                this.state = null;
                break;
            case 0:
                this.state = SavedState.CREATOR.createFromParcel( parcel );
                break;
            case 1:
                this.state = ( SavedState ) parcel.readParcelable( classLoader );
                break;
            default:
                throw new IllegalStateException();
        }
    }


    public static
    BackStackEntry create(
            final FragmentManager fm,
            final Fragment fragment )
    {
        final String fname = fragment.getClass().getName();
        // Captures the fragment's instance state through fm, so whatever the fragment saved comes
        // back when toFragment rebuilds it.
        final SavedState state = fm.saveFragmentInstanceState( fragment );
        final Bundle args = fragment.getArguments();
        return new BackStackEntry( fname, state, args );
    }


    public
    Fragment toFragment( final Context context )
    {
        final Fragment fragment = Fragment.instantiate( context, this.fname );
        // A fresh instance from instantiate has not been added to any manager yet, so its initial
        // state and arguments can still be set.
        fragment.setInitialSavedState( this.state );
        fragment.setArguments( this.args );
        return fragment;
    }


    public
    int describeContents()
    {
        return 0;
    }


    public
    void emptySavedState()
    {
        state = null;
    }


    public
    void writeToParcel(
            final Parcel parcel,
            final int flags )
    {
        parcel.writeString( this.fname );
        parcel.writeBundle( this.args );
        // The exact-class test sends subclasses to writeParcelable, which records the concrete
        // class. The inline path can only restore a plain SavedState.
        if ( this.state == null )
            parcel.writeInt( -1 );
        else if ( this.state.getClass() == SavedState.class )
        {
            parcel.writeInt( 0 );
            this.state.writeToParcel( parcel, flags );
        }
        else
        {
            parcel.writeInt( 1 );
            parcel.writeParcelable( this.state, flags );
        }
    }
}
