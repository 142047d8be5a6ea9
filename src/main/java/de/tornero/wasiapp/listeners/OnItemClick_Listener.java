/*
 * Opens the article screen when an entry in the promotion list is tapped; clicks from any other
 * list do nothing.
 */
package de.tornero.wasiapp.listeners;

import android.view.View;
import android.widget.AdapterView;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.di.app.AndroidHelper;
import de.tornero.wasiapp.enums.FragmentTag;
import de.tornero.wasiapp.fragments.Item_Fragment;
import de.tornero.wasiapp.pojos.Item;

public class OnItemClick_Listener implements AdapterView.OnItemClickListener {

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.lvPromotionItems:
                Item mItem = (Item) parent.getAdapter().getItem(position);
                if (mItem != null) {
                    // The article id is the fragment argument and the title, but the tag suffix
                    // uses getId(), so the tag is "FRAG_ARTICLE_" plus the item's id.
                    MainActivity.getInstance().ChangeFragment(
                            Item_Fragment.newInstance(mItem.getArticleId(), true), mItem.getArticleId(), "", FragmentTag.FRAG_ARTICLE.name() + "_" + mItem.getId(), true
                    );
                } else {
                    // A null adapter entry shows the no-article message instead.
                    new AndroidHelper().showMessage(view.getContext(), MainActivity.getInstance().getString(R.string.msg_err_noWASIArticle));
                }
                break;
        }
    }
}
