/*
 * Shows a scrolling list of countries and reports which one the user taps. The constructor loads
 * the list once, in the order UiCountry.getAlphabeticallyOrderedList gives for the context, and
 * the list is never changed afterwards, so item count and positions stay stable. Each holder
 * inflates its row once, and every bind gives it the country at that position plus a click
 * listener that passes the country to the caller's callback.
 */
package com.pelbeza.android.settings.edituser.country.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbeza.android.androidcommon.ui.user.UiCountry;
import com.pelbeza.android.R;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;

public final class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder>
{
    private final Function1<UiCountry, Unit> onCountrySelected;
    private final List<UiCountry> countries;
    private final Context context;

    public CountryAdapter(Context ctx, Function1<? super UiCountry, Unit> onCountrySelected)
    {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(onCountrySelected, "onCountrySelected");
        this.onCountrySelected = (Function1 <UiCountry, Unit >)onCountrySelected;
        this.context = ctx;
        // Loaded once here, and both getItemCount and onBindViewHolder read this same list, so a
        // position always maps to the same country.
        this.countries = UiCountry.getAlphabeticallyOrderedList(this.context);
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to its parent itself; the parent
        // is passed only so the row's layout params resolve against it.
        final View view = LayoutInflater.from(this.context).inflate(R.layout.item_country, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new CountryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, int position)
    {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final UiCountry country = this.countries.get(position);
        Intrinsics.checkNotNullExpressionValue(country, "countries[position]");
        holder.bind(country, (Function1)this.onCountrySelected);
    }

    @Override
    public int getItemCount() {
        return this.countries.size();
    }

    public static final class CountryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once when the holder is built, not on every bind, so scrolling reuses the same
         * view reference.
         */
        private final TextView countryView;

        public CountryViewHolder(final View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.countryView = (TextView)this.itemView.findViewById(R.id.country);
        }

        public final void bind(final UiCountry country, final Function1<? super UiCountry, Unit> onCountrySelected) {
            Intrinsics.checkNotNullParameter(country, "country");
            Intrinsics.checkNotNullParameter(onCountrySelected, "onCountrySelected");
            this.countryView.setText(country.getNameResId());
            // The listener is replaced on every bind, so a recycled row reports the country it now
            // shows rather than the one it showed before.
            this.itemView.setOnClickListener((View.OnClickListener) new View.OnClickListener() {

                @Override
                public final void onClick(final View it) {
                    onCountrySelected.invoke(country);
                }

            });
        }
    }

}
