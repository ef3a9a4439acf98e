/*
 * RecyclerView adapter that draws one row per Client from a list fixed at construction. Empty
 * name, email and address get placeholder strings, and an empty phone number hides the phone view.
 * The row whose clientId matches selectedClientId gets the selected border and button. Each
 * holder's three click targets report through RowClickListener to the ClientSelectionListener.
 */
package app.client.select;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.Client;
import intrinsics.Preconditions;

import com.ixdenor.contractor.R;

import java.util.List;

public final class ClientListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final Context context;
  /**
   * Held by reference and indexed by adapter position, both here and in RowClickListener. Its
   * contents must therefore match what the adapter has been told it shows.
   */
  public final List<Client> clients;
  public final ClientSelectionListener listener;
  /**
   * Final, so the highlighted row can only change by building a new adapter.
   */
  public final String selectedClientId;

  public int getItemCount() {
    return clients.size();
  }

  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Preconditions.checkNotNullParameter(parent, "parent");
    // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_select_client, parent, false);
    Preconditions.checkNotNullExpressionValue(view, "view");
    // The holder gets the adapter's context, not the parent's, and uses it for the placeholder
    // strings.
    return new ClientViewHolder(view, context);
  }

  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Preconditions.checkNotNullParameter(holder, "holder");
    Client client = clients.get(position);
    ClientViewHolder viewHolder = (ClientViewHolder) holder;
    Preconditions.checkNotNullParameter(client, "client");
    if (client.name.length() == 0) {
      AppCompatTextView nameView = (AppCompatTextView) viewHolder.itemView.findViewById(R.id.text_view_client_name);
      String missingName = viewHolder.context.getString(R.string.error_missing_name);
      nameView.setText(missingName);
    } else {
      AppCompatTextView nameView = (AppCompatTextView) viewHolder.itemView.findViewById(R.id.text_view_client_name);
      String name = client.name;
      nameView.setText(name);
    }

    // An empty phone number hides the view instead of showing a placeholder.
    if (client.phoneNumber.length() == 0) {
      TextView phoneView = (TextView) viewHolder.itemView.findViewById(R.id.text_view_phone_number);
      phoneView.setVisibility(View.GONE);
    } else {
      TextView phoneView = (TextView) viewHolder.itemView.findViewById(R.id.text_view_phone_number);
      // Formats the number with US conventions. The view is then made visible again, because a
      // recycled holder may have been hidden by an earlier client with no phone.
      String formattedNumber = PhoneNumberUtils.formatNumber(client.phoneNumber, "US");
      phoneView.setText(formattedNumber);
      phoneView.setVisibility(View.VISIBLE);
    }

    String text;
    if (client.email.length() == 0) {
      TextView emailView = (TextView) viewHolder.itemView.findViewById(R.id.text_view_client_email);
      text = viewHolder.context.getString(R.string.error_missing_client_email);
      emailView.setText(text);
    } else {
      TextView emailView = (TextView) viewHolder.itemView.findViewById(R.id.text_view_client_email);
      text = client.email;
      emailView.setText(text);
    }

    // Placeholder applies when formatAddress returns an empty result, and formatAddress runs a
    // second time below to get the text.
    if (client.formatAddress().length() > 0) {
      AppCompatTextView addressView = (AppCompatTextView) viewHolder.itemView.findViewById(R.id.text_view_client_address);
      text = client.formatAddress();
      addressView.setText(text);
    } else {
      AppCompatTextView addressView = (AppCompatTextView) viewHolder.itemView.findViewById(R.id.text_view_client_address);
      text = viewHolder.context.getString(R.string.error_missing_address);
      addressView.setText(text);
    }

    // Resets both buttons to the unselected state. The branch below then sets them again either
    // way.
    ImageButton unselectedButton = (ImageButton) viewHolder.itemView.findViewById(R.id.image_button_unselected);
    unselectedButton.setVisibility(View.VISIBLE);
    ImageButton selectedButton = (ImageButton) viewHolder.itemView.findViewById(R.id.image_button_selected);
    selectedButton.setVisibility(View.GONE);
    // When the ids match, the row shows the selected border and filled button. Otherwise the else
    // branch restores the grey border, which a recycled row may still need.
    if (Preconditions.areEqual(client.clientId, selectedClientId)) {
      viewHolder.itemView.setBackgroundResource(R.drawable.border_list_tem_selected);
      ImageButton unselected = (ImageButton) viewHolder.itemView.findViewById(R.id.image_button_unselected);
      unselected.setVisibility(View.GONE);
      ImageButton selected = (ImageButton) viewHolder.itemView.findViewById(R.id.image_button_selected);
      selected.setVisibility(View.VISIBLE);
    } else {
      viewHolder.itemView.setBackgroundResource(R.drawable.border_grey_client_list);
      ImageButton unselected = (ImageButton) viewHolder.itemView.findViewById(R.id.image_button_unselected);
      unselected.setVisibility(View.VISIBLE);
      ImageButton selected = (ImageButton) viewHolder.itemView.findViewById(R.id.image_button_selected);
      selected.setVisibility(View.GONE);
    }
  }

  /**
   * Only clientList and selectedClientId are null-checked. context and listener are stored as
   * given.
   */
  public ClientListAdapter(Context context, List<Client> clientList, ClientSelectionListener listener, String selectedClientId) {
    Preconditions.checkNotNullParameter(clientList, "clientList");
    Preconditions.checkNotNullParameter(selectedClientId, "selectedClientId");
    this.context = context;
    this.clients = clientList;
    this.listener = listener;
    this.selectedClientId = selectedClientId;
  }

  public final class ClientViewHolder extends RecyclerView.ViewHolder {
    public final Context context;

    /**
     * Listeners are attached once per holder, not on every bind: the name row uses action 0, the
     * unselected button 1 and the selected button 2. They look up the position when clicked, so
     * rebinding needs no rewiring.
     */
    public ClientViewHolder(View view, Context context) {
      super(view);
      Preconditions.checkNotNullParameter(context, "context");
      this.context = context;
      ((LinearLayout) view.findViewById(R.id.linear_layout_name)).setOnClickListener(new RowClickListener(ClientListAdapter.this, this, 0));
      ((ImageButton) view.findViewById(R.id.image_button_unselected)).setOnClickListener(new RowClickListener(ClientListAdapter.this, this, 1));
      ((ImageButton) view.findViewById(R.id.image_button_selected)).setOnClickListener(new RowClickListener(ClientListAdapter.this, this, 2));
    }
  }
}
