/*
 * Shows a group's members as a sorted RecyclerView list. The base SortedListAdapter keeps items
 * ordered by the comparator passed in. Each row is inflated from the member item layout, and each
 * holder fills its views from one Member. Taps on a row or on its menu button are passed, with the
 * bound member, to the listener when one is set.
 */
package lt.callelor.app.ui.groups.detail.members;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.wrdlbrnft.sortedlistadapter.SortedListAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Comparator;

import lt.callelor.app.R;
import lt.callelor.app.data.models.members.Member;

public class GroupMembersRecyclerViewAdapter extends SortedListAdapter<Member> {

  private final OnGroupMemberClickedListener listener;
  private final ImageLoader imageLoader;

  public GroupMembersRecyclerViewAdapter(Context context, Class<Member> modelClass, Comparator<Member> comparator,
      OnGroupMemberClickedListener listener, ImageLoader imageLoader) {
    super(context, modelClass, comparator);
    this.listener = listener;
    this.imageLoader = imageLoader;
  }

  @Override
  protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
    // attachToRoot is false because the RecyclerView adds the row to the parent itself.
    final View view = inflater.inflate(R.layout.item_group_member, parent, false);
    return new ViewHolder(view);
  }

  /**
   * A non-static inner class, so its handlers can read the adapter's listener and image loader.
   */
  public class ViewHolder extends SortedListAdapter.ViewHolder<Member> implements View.OnClickListener {

    private Member item;

    @BindView(R.id.member_image)
    ImageView image;
    @BindView(R.id.member_initials)
    TextView initials;
    @BindView(R.id.member_name)
    TextView fullName;
    @BindView(R.id.member_phone)
    TextView phone;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      // The whole row reports taps through onClick; the menu button reports separately through
      // onMenuClick.
      view.setOnClickListener(this);
    }

    @Override
    protected void performBind(Member item) {
      // Stored so the click handlers report the member currently shown, because holders are reused
      // for different rows.
      this.item = item;

      fullName.setText(item.getFullName());

      // Initials are the upper-cased first letter of the first name plus, when a last name is
      // present, its first letter too; e.g. "anna" and "lee" give "AL", while "anna" with an empty
      // last name gives "A".
      String initialsContent = item.getFirstname()
                                   .substring(0, 1)
                                   .toUpperCase();

      if (item.getLastname() != null && !item.getLastname().isEmpty()) {
        initialsContent += item.getLastname()
                               .substring(0, 1)
                               .toUpperCase();
      }

      initials.setText(initialsContent);

      // With no number, the phone line is removed from the layout rather than left blank. It is
      // made visible again on each bind because a recycled row may have hidden it.
      if (item.getPhone() != null && !item.getPhone().isEmpty()) {
        phone.setVisibility(View.VISIBLE);
        phone.setText(item.getPhone());
      } else {
        phone.setVisibility(View.GONE);
      }

      //initialise image
      imageLoader.displayImage(item.getPicture(), image);
    }

    @Override
    public void onClick(View view) {
      if (listener != null) {
        // With no listener set, taps are ignored.
        listener.onMemberClicked(item);
      }
    }

    @OnClick(R.id.group_member_menu)
    public void onMenuClick(View view) {
      if (listener != null) {
        listener.onMemberMenuClicked(view, item);
      }
    }
  }
}
