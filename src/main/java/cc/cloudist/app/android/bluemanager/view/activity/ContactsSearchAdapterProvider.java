/*
 * Picks the result list adapter for the contacts search screen from the activity's search type.
 */
package cc.cloudist.app.android.bluemanager.view.activity;

import cc.cloudist.app.android.bluemanager.view.adapter.search.SearchContactsAdapter;

class ContactsSearchAdapterProvider {
    final ContactsSearchActivity activity;

    ContactsSearchAdapterProvider(ContactsSearchActivity activity) { this.activity = activity; }

    public android.support.v7.widget.RecyclerView.Adapter createAdapter() {
        // The adapter stays null for any search type other than the two contacts types, so callers
        // get null for them.
        android.support.v7.widget.RecyclerView.Adapter adapter = null;
        switch (activity.searchType) {
            case "type_contacts_read":
            case "type_contacts_single":
                // Both contacts types share the same adapter setup.
                adapter = new SearchContactsAdapter(activity, 2000);
                break;
        }
        return adapter;
    }
}
