/*
 * Click listener that hands the card item it was built with to the adapter's onItemClicked
 * handler. The clicked view is ignored. onClick and dispatch both route through the same selector
 * switch, which returns null on every path.
 */
package privacy.selection;

import android.view.View;

import app.loader.RandomSource3;

import cards.CardItemModel;

public final class ClickListener implements View.OnClickListener {
    public final PrivacySelectionAdapter owner;
    public final CardItemModel action;
    public ClickListener(PrivacySelectionAdapter privacySelectionAdapter, CardItemModel cardItem) {
        this.owner = privacySelectionAdapter;
        this.action = cardItem;
    }
    // The selector is reduced by a runtime key before choosing the branch.
    private Object go(int i, Object... objArr) {
        switch (i % (0xebdd660 ^ RandomSource3.nextInt3())) {
            case 6948:
                PrivacySelectionAdapter privacySelectionAdapter = this.owner;
                CardItemModel cardItemModel = this.action;
                // The handler is read from the adapter when the click happens, so a handler
                // assigned after construction is the one invoked.
                privacySelectionAdapter.onItemClicked.invoke(cardItemModel);
                break;
        }
        return null;
    }
    @Override
    public final void onClick(View view) {
        // The view goes into the argument array but no branch reads it.
        go(315465, view);
    }
    public Object dispatch(int i, Object... objArr) {
        return go(i, objArr);
    }
}
