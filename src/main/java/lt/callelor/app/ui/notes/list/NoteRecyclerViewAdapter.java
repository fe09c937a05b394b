/*
 * Shows notes in a sorted RecyclerView list, with sticky section headers that group rows by note
 * status. SortedListAdapter orders the items with the comparator passed in, and the row holder
 * fills in the title, body and creation date. The sticky-header methods map each row's status to a
 * header id, and to a label and a colour read from two resource arrays. Row taps and context-menu
 * taps are forwarded, together with the bound note, to the NoteAdapterCallback when one was given.
 */
package lt.callelor.app.ui.notes.list;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import com.github.wrdlbrnft.sortedlistadapter.SortedListAdapter;

import java.util.Comparator;

import lt.callelor.app.R;
import lt.callelor.app.data.models.notes.Note;
import lt.callelor.app.utils.DateUtils;

public class NoteRecyclerViewAdapter extends SortedListAdapter<Note>
        implements StickyHeaderAdapter<NoteRecyclerViewAdapter.HeaderHolder> {

    public static final String TAG = "NoteAdapter";

    private final NoteAdapterCallback listener;
    private final LayoutInflater headerInflater;
    /**
     * Indexed by note status, so every status value must be a valid index into both arrays.
     */
    private final String[] headerNames;
    /**
     * Colours parallel to headerNames, looked up with the same status index.
     */
    private final int[] headerColors;

    public NoteRecyclerViewAdapter(Context context,
                                   Class<Note> itemClass,
                                   Comparator<Note> comparator,
                                   NoteAdapterCallback listener) {
        super(context, itemClass, comparator);
        this.listener = listener;
        headerInflater = LayoutInflater.from(context);

        headerNames = context.getResources().getStringArray(R.array.note_status_list);
        headerColors = context.getResources().getIntArray(R.array.note_status_color);
    }


    @Override
    protected SortedListAdapter.ViewHolder<? extends Note> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent,
                                                            int viewType) {
        View view = inflater.inflate(R.layout.item_note, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public long getHeaderId(int position) {
        // Rows with the same status share one header id and so fall under one header; the status
        // is used as the id unchanged.
        return getItem(position).getStatus();
    }

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = headerInflater.inflate(R.layout.header_notes, parent, false);
        return new HeaderHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(HeaderHolder viewholder, int position) {
        // The status picks both the label and the colour; a status outside the arrays' length
        // throws ArrayIndexOutOfBoundsException.
        viewholder.setHeader(headerNames[getItem(position).getStatus()]);
        viewholder.setColor(headerColors[getItem(position).getStatus()]);
    }

    /**
     * Holds the header's text view, found once on creation and then retitled and recoloured for
     * each section.
     */
    class HeaderHolder extends RecyclerView.ViewHolder {

        TextView header;

        public HeaderHolder(View itemView) {
            super(itemView);
            header = (TextView) itemView.findViewById(R.id.header_note_title);
        }

        void setHeader(String text) {
            header.setText(text);
        }

        void setColor(int color) {
            header.setTextColor(color);
        }
    }

    public class ViewHolder extends SortedListAdapter.ViewHolder<Note> implements View.OnClickListener {


        @BindView(R.id.note_title)
        TextView title;
        @BindView(R.id.note_content)
        TextView content;
        @BindView(R.id.note_date)
        TextView date;
        /**
         * The note most recently bound, which the click handlers report as the one tapped.
         */
        private Note item;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
            // The whole row handles plain taps through onClick, separately from the context-menu
            // view.
            view.setOnClickListener(this);
        }

        @Override
        protected void performBind(Note item) {
            this.item = item;
            title.setText(item.getTitle());
            // Holders are reused for other notes, so the strikethrough flag is set or cleared on
            // every bind. The OR and AND-NOT operations change only that flag and keep the other
            // paint flags.
            if (item.getStatus() == 0) {
                title.setPaintFlags(title.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                title.setPaintFlags(title.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
            // A null or empty body hides the view with GONE, so it takes no space in the row.
            if (item.getNote() != null && !item.getNote().isEmpty()) {
                content.setVisibility(View.VISIBLE);
                content.setText(item.getNote());
            } else {
                content.setVisibility(View.GONE);
            }
            // The pattern gives year-month-day, followed by hours in 24-hour form and minutes.
            date.setText(DateUtils.formatDate(item.getCreatedAt(), "yyyy-MM-dd HH:mm"));
        }

        @OnClick(R.id.note_context_menu)
        void onNoteContextMenuClicked(View target) {
            Log.d(TAG, "onNoteContextMenuClicked: " + item.getTitle());
            if (listener != null) {
                // Passes the menu view along with the note so the callback knows which view was
                // tapped.
                listener.onMenuItemClick(target, item);
            }
        }

        @Override
        public void onClick(View v) {
            Log.d(TAG, "onClick: " + item.getTitle());
            if (listener != null) {
                listener.onItemClick(item);
            }

        }
    }
}
