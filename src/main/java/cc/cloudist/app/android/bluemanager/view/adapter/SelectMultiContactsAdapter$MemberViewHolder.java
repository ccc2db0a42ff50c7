package cc.cloudist.app.android.bluemanager.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cc.cloudist.app.android.bluemanager.R;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holder for member rows using item_contact. The position field is a TextView for the contact's
 * title, not an adapter position.
 */
public class SelectMultiContactsAdapter$MemberViewHolder extends RecyclerView.ViewHolder {
  final SelectMultiContactsAdapter adapter;
  @Bind(R.id.name) TextView memberName;
  @Bind(R.id.position) TextView position;
  @Bind(R.id.contact_avatar) SimpleDraweeView memberAvatar;

  public SelectMultiContactsAdapter$MemberViewHolder(SelectMultiContactsAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    ButterKnife.bind(this, itemView);
  }
}
