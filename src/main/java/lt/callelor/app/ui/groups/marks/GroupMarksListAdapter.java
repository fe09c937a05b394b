/*
 * Shows a group's members as rows, sorted by the given comparator. Each row has initials, a
 * picture, a name and a spinner of marks. The spinner's labels and numeric values come from two
 * parallel resource arrays matched by index, so a spinner position maps to a stored mark and back.
 * When the user picks a different mark, the row writes it into its item and reports it to the
 * listener.
 */
package lt.callelor.app.ui.groups.marks;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatSpinner;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.wrdlbrnft.sortedlistadapter.SortedListAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import lt.callelor.app.R;
import lt.callelor.app.data.models.members.MemberMark;

public class GroupMarksListAdapter extends SortedListAdapter<MemberMark> {

    private final OnMemberMarkedListener listener;
    /**
     * markText and markValues are read together by position, so both arrays must have the same
     * length and order.
     */
    private List<String> markText;
    private List<Integer> markValues;

    private final ImageLoader imageLoader;

    public GroupMarksListAdapter(Context context, Class<MemberMark> itemClass, Comparator<MemberMark> comparator,
                          OnMemberMarkedListener listener, ImageLoader imageLoader) {
        super(context, itemClass, comparator);

        this.listener = listener;

        markText = Arrays.asList(context.getResources().getStringArray(R.array.mark_list));
        int[] marks = context.getResources().getIntArray(R.array.mark_list_values);
        // Copied into an Integer list so that indexOf and contains can look up a mark.
        markValues = new ArrayList<>();
        for (int i : marks){
            markValues.add(i);
        }

        this.imageLoader = imageLoader;
    }


    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_member_marks, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends SortedListAdapter.ViewHolder<MemberMark> implements View.OnClickListener, AdapterView.OnItemSelectedListener {

        private MemberMark item;
        @BindView(R.id.member_initials)
        TextView initials;

        @BindView(R.id.member_image)
        ImageView image;

        @BindView(R.id.member_name)
        TextView fullName;

        @BindView(R.id.member_spinner)
        AppCompatSpinner spinner;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Tapping anywhere on the row opens the mark spinner, through onClick below.
            itemView.setOnClickListener(this);

            Context context = itemView.getContext();
            // Each holder gets its own spinner adapter over the shared label list.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, android.R.id.text1, markText);
            spinner.setAdapter(adapter);
            spinner.setOnItemSelectedListener(this);

        }

        @Override
        protected void performBind(@NonNull MemberMark item) {
            // The bound item is kept so the spinner callbacks know which member to update.
            this.item = item;

            fullName.setText(item.getFullName());
            // Initials are the first letter of the first name, plus the first letter of the last
            // name when there is one: "ada lovelace" gives "AL", and no last name gives "A".
            String text = item.getFirstname().substring(0, 1).toUpperCase();
            if (item.getLastname() != null && !item.getLastname().isEmpty()) {
                text += item.getLastname().substring(0, 1).toUpperCase();
            }
            initials.setText(text);

            imageLoader.displayImage(item.getPicture(), image);

            // indexOf gives -1 for a mark that is not in the value list, and that falls back to
            // the first entry. With values 0, 1, 2, a mark of 2 selects position 2 and a mark of 7
            // selects position 0.
            int position = markValues.indexOf(item.getMark());
            if (position <= 0) {
                position = 0;
            }
            spinner.setSelection(position);
        }

        @Override
        public void onClick(View view) {
            spinner.performClick();
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            int mark = markValues.get(i);
            // Only a change is reported, so a selection matching the bound mark, such as the one
            // set in performBind, does not save. A mark missing from the value list is shown at
            // the first entry, and that selection is not a change either.
            if (mark != item.getMark() && !(i == 0 && !markValues.contains(item.getMark()))) {
                // The item is updated before the listener is called, so a later rebind selects the
                // new mark without reporting it again.
                item.setMark(mark);
                if (listener != null){
                    listener.onMemberMarked(item, item.getMarkDate(), mark);
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
            // nothing to do.
        }
    }
}
