/*
 * Shows members in a sorted list, where each row shows the name, initials, an optional phone and a
 * picture, with sticky letter headers and fast-scroll section titles. SortedListAdapter orders
 * rows with the comparator given to the constructor, and it creates and binds rows through
 * onCreateViewHolder and performBind. The header id, the header text and the section title all
 * come from the uppercased first letter of the full name, so rows that share a letter share one
 * header. Row clicks go to the shared callback, which may be null.
 */
package lt.callelor.app.ui.members.list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;
import com.github.wrdlbrnft.sortedlistadapter.SortedListAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Comparator;

import lt.callelor.app.R;
import lt.callelor.app.data.models.members.Member;

public class MembersRecyclerViewAdapter
    extends SortedListAdapter<Member> implements StickyHeaderAdapter<MembersRecyclerViewAdapter.HeaderHolder>, SectionTitleProvider {

  /**
   * May be null; clicks are then ignored in ViewHolder.onClick.
   */
  private final MembersAdapterCallback listener;
  private LayoutInflater headerInflater;
  private final ImageLoader imageLoader;

  public MembersRecyclerViewAdapter(@NonNull Context context, Class<Member> type,
      Comparator<Member> comparator, MembersAdapterCallback listener, ImageLoader imageLoader) {
    super(context, type, comparator);
    this.listener = listener;
    // Header creation receives no inflater, so one is kept from the constructor's context.
    this.headerInflater = LayoutInflater.from(context);
    this.imageLoader = imageLoader;
  }

  @NonNull @Override protected MembersRecyclerViewAdapter.ViewHolder onCreateViewHolder(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {

    final View view = inflater.inflate(R.layout.item_member, parent, false);
    return new MembersRecyclerViewAdapter.ViewHolder(view);
  }

  @Override public long getHeaderId(int position) {
    // The id is the character code of the uppercased first letter, so "anna" and "Adam" both give
    // 65 ('A') and share a header. An empty full name makes charAt(0) throw.
    return (long) Character.toUpperCase(getItem(position).getFullName().charAt(0));
  }

  @Override public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
    View view = headerInflater.inflate(R.layout.header_contacts, parent, false);
    return new HeaderHolder(view);
  }

  @Override public void onBindHeaderViewHolder(HeaderHolder viewholder, int position) {
    viewholder.setHeader(String.valueOf(Character.toUpperCase(getItem(position).getFullName().charAt(0))));
  }

  class HeaderHolder extends RecyclerView.ViewHolder {
    TextView header;

    public HeaderHolder(View itemView) {
      super(itemView);
      // The header layout's root must itself be a TextView, or this cast fails.
      header = (TextView) itemView;
    }

    void setHeader(String title) {
      this.header.setText(title);
    }
  }

  // SectionTitleProvider
  @Override public String getSectionTitle(int position) {
    // Uses the same letter as the header, so the fast-scroll bubble matches the sticky header
    // text.
    return String.valueOf(Character.toUpperCase(getItem(position).getFullName().charAt(0)));
  }

  public class ViewHolder extends SortedListAdapter.ViewHolder<Member>
      implements View.OnClickListener {

    @BindView(R.id.member_initials) TextView initials;
    @BindView(R.id.member_image) ImageView image;
    @BindView(R.id.member_name) TextView fullName;
    @BindView(R.id.member_phone) TextView phone;

    /**
     * Set on every bind, so a click reports the member currently shown in this recycled row, not
     * the first one bound to it.
     */
    private Member item;

    public ViewHolder(View itemView) {
      super(itemView);
      // Fills the four @BindView fields, which performBind relies on.
      ButterKnife.bind(this, itemView);
      itemView.setOnClickListener(this);
    }

    @Override protected void performBind(@NonNull Member member) {
      this.item = member;
      fullName.setText(member.getFullName());
      // The first letter of the first name, plus the last name's first letter when one exists:
      // "jonas" and "petraitis" give "JP", and no last name gives "J". An empty first name throws
      // here.
      String initialLetters = member.getFirstname().substring(0, 1).toUpperCase();
      if (member.getLastname() != null && !member.getLastname().isEmpty()) {
        initialLetters += member.getLastname().substring(0, 1).toUpperCase();
      }
      initials.setText(initialLetters);
      // Both null and empty phones hide the view. The else branch makes it visible again, because
      // a recycled row may have been hidden for an earlier member.
      if (member.getPhone() == null || member.getPhone().isEmpty()) {
        phone.setVisibility(View.GONE);
      } else {
        phone.setVisibility(View.VISIBLE);
        phone.setText(member.getPhone());
      }

      // Runs on every bind, so the picture always follows the member now in the row.
      imageLoader.displayImage(member.getPicture(), image);
    }

    @Override public void onClick(View v) {
      if (listener != null) {
        listener.onMemberClicked(item);
      }
    }
  }
}
