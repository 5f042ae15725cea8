/*
 * Feeds VaahanFeaturesBean rows to a sticky-header list through StickyListHeadersAdapter. getView
 * fills the label and value rows. getHeaderView fills the head text and a plus or minus icon.
 * getHeaderId groups the rows so that one header is drawn per run of equal heads.
 */
package com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.Bean.VaahanFeaturesBean;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.R;
import com.ixritix.mostusefulapps.vahanregistrationdetails.vehicleinfo.rtovehicledetail.activity.VaahanFeatures;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Label and value rows, one sticky header per feature_head. Rows of one head must be next to each
 * other, as VaahanFeatures adds them.
 */
public class VaahanFeaturesAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private List<VaahanFeaturesBean> featureList;
    private LayoutInflater inflater;

    public VaahanFeaturesAdapter(VaahanFeatures context, List<VaahanFeaturesBean> featureList) {
        this.inflater = LayoutInflater.from(context);
        this.featureList = featureList;
    }

    @Override
    public int getCount() {
        return featureList.size();
    }

    @Override
    public Object getItem(int position) {
        return featureList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they change if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when given one and inflates only when there is none.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.feature_row, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.feature_label)).setText(featureList.get(position).getFeature_name());
        ((TextView) convertView.findViewById(R.id.feature_value)).setText(featureList.get(position).getFeature_val());
        return convertView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.feature_header, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.feature_head)).setText(featureList.get(position).getFeature_head());
        // Only the first section starts expanded (VaahanFeatures collapses the others).
        ((ImageView) convertView.findViewById(R.id.view_ic)).setImageResource(
                getHeaderId(position) == getHeaderId(0) ? R.drawable.minus_exp : R.drawable.plus);
        return convertView;
    }

    /**
     * The position of the first row of this row's head, so every head gets its own id.
     */
    @Override
    public long getHeaderId(int position) {
        // Walks back while the previous row has the same head. For example, heads A, A, B, B, B
        // give ids 0, 0, 2, 2, 2, and position 4 steps back twice to 2. The cost grows with the
        // run length. Heads of the earlier rows must not be null, as equals is called on them.
        String head = featureList.get(position).getFeature_head();
        while (position > 0 && featureList.get(position - 1).getFeature_head().equals(head)) {
            position--;
        }
        return position;
    }
}
