/*
 * Shows a list of menu items in a bottom sheet and reports a tapped row to a caller-supplied
 * listener. newInstance stores the items as parcelables in the fragment arguments and keeps the
 * listener only in a field. onCreate reads the items back, onViewCreated hands them to an
 * ItemAdapter, and each row's click is forwarded through the adapter to that listener.
 */
package gal.xunta.arqmob.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import gal.xunta.arqmob.R;
import gal.xunta.arqmob.model.AmMenuItem;

import java.util.ArrayList;
import java.util.List;

public class AmBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private static final String ARG_ITEMS = "items";
    private BottomSheetListener listener;
    private ArrayList<AmMenuItem> items;

    /**
     * Private so that callers go through newInstance, which also sets the arguments.
     */
    private AmBottomSheetDialogFragment(BottomSheetListener listener) {
        this.listener = listener;
    }

    /**
     * Lets the framework re-create the fragment; an instance built this way has no listener.
     */
    @SuppressWarnings("unused")
    public AmBottomSheetDialogFragment() {

    }

    /**
     * The list is cast to ArrayList for putParcelableArrayList, so callers must pass an ArrayList
     * or the cast throws ClassCastException.
     */
    public static AmBottomSheetDialogFragment newInstance(List<AmMenuItem> items, BottomSheetListener listener) {
        AmBottomSheetDialogFragment fragment = new AmBottomSheetDialogFragment(listener);
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_ITEMS, (ArrayList<AmMenuItem>) items);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            items = getArguments().getParcelableArrayList(ARG_ITEMS);
        } else {
            // Without arguments the sheet gets an empty list rather than a null one, which
            // getItemCount would otherwise dereference.
            items = new ArrayList<>();
        }
        // A sheet rebuilt by the system after a rotation or a restore has lost its listener, so it
        // is closed instead of showing rows that can't be handled.
        if (listener == null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_am_bottom_sheet_dialog_list_dialog, container,
                false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The cast assumes that the root view of the inflated layout is the RecyclerView itself.
        final RecyclerView recyclerView = (RecyclerView) view;
        // The wrapper reads the fragment's listener field at click time, so it forwards to
        // whatever listener the fragment holds when the row is tapped.
        recyclerView.setAdapter(new ItemAdapter(items, new BottomSheetListener() {
            @Override
            public void onItemSelected(AmMenuItem item) {
                listener.onItemSelected(item);
            }
        }));
    }

    public interface BottomSheetListener {
        void onItemSelected(AmMenuItem item);
    }

    private static class BottomSheetViewHolder extends RecyclerView.ViewHolder {
        final TextView text;
        final ImageView image;

        BottomSheetViewHolder(LayoutInflater inflater, ViewGroup container) {
            super(inflater.inflate(R.layout.fragment_am_bottom_sheet_dialog_list_dialog_item, container, false));
            text = itemView.findViewById(R.id.text);
            image = itemView.findViewById(R.id.image);
        }

    }

    private static class ItemAdapter extends RecyclerView.Adapter<BottomSheetViewHolder> {

        private List<AmMenuItem> items;
        private BottomSheetListener listener;

        ItemAdapter(List<AmMenuItem> items, BottomSheetListener listener) {
            this.items = items;
            this.listener = listener;
        }

        @Override
        public BottomSheetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BottomSheetViewHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindViewHolder(BottomSheetViewHolder holder, int position) {
            final AmMenuItem item = items.get(position);
            holder.text.setText(item.getName());
            // A zero resource means no icon. The image is made INVISIBLE rather than GONE so the
            // text keeps the same position as in rows that have an icon. The other branch also
            // undoes INVISIBLE left over on a recycled holder.
            if (item.getResource() == 0) {
                holder.image.setVisibility(View.INVISIBLE);
            } else {
                holder.image.setVisibility(View.VISIBLE);
                holder.image.setImageResource(item.getResource());
            }
            // A new click listener is set on each bind, so a recycled row reports the item now
            // bound to it and not the one it showed before.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemSelected(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

    }


}
