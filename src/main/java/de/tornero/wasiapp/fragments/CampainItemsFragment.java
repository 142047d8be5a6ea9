/*
 * Shows the promotion goods in a list and turns request clicks on single articles into emails to
 * the user's salesperson. onCreateView either reuses promotion items already held by
 * mProductManager or fetches them through a WebService_Receiver, which caches the parsed list
 * before setting the adapter, so later openings skip the request. The price and article request
 * handlers build the email subject from a string resource plus the article id and report failures
 * in snackbars. The no-salesperson error bar gets this fragment as its click listener, and its
 * onClick captures a screenshot and opens the feedback screen.
 */
package de.tornero.wasiapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import de.tornero.wasiapp.R;
import de.tornero.wasiapp.activities.BaseActivity;
import de.tornero.wasiapp.activities.MainActivity;
import de.tornero.wasiapp.adapters.PromotionItemAdapter;
import de.tornero.wasiapp.delegate.OnSomethingToRequestClickListener;
import de.tornero.wasiapp.enums.FragmentTag;
import de.tornero.wasiapp.exception.InvalidSalespersonEmailException;
import de.tornero.wasiapp.httpclient.Router;
import de.tornero.wasiapp.httpclient.WebService_Receiver;
import de.tornero.wasiapp.listeners.OnItemClick_Listener;
import de.tornero.wasiapp.lists.Article_List;
import de.tornero.wasiapp.pojos.Item;
import de.tornero.wasiapp.views.ErrorSnackbar;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CampainItemsFragment extends _WASI_Fragment implements OnSomethingToRequestClickListener, View.OnClickListener, AdapterView.OnItemClickListener
{
    //region Variables
    @BindView(R.id.lvPromotionItems) AbsListView lvPromotionGoods;
    /**
     * Replaced by a fresh PromotionItemAdapter each time setPromotionGoodsAdapter runs.
     */
    private ListAdapter mAdapter;
    //endregion

    //region Constructors - Initializating
    public static CampainItemsFragment newInstance() { return new CampainItemsFragment();}

    @Override
    protected void GUI_DataBinding(View view)
    {
        GUI_Events();
    }

    @Override
    protected void GUI_Events()
    {
        // Item clicks go to a separate OnItemClick_Listener instance, not to this fragment's own
        // onItemClick.
        lvPromotionGoods.setOnItemClickListener(new OnItemClick_Listener());
    }

    //endregion

    //region Events
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_campainarticles, container, false);
        // Binding has to happen before GUI_Events below, which dereferences lvPromotionGoods.
        ButterKnife.bind(this, rootView);
        setHasOptionsMenu(true);
        setTrackingData("CampainItems", "Open");

        title = getString(R.string.actionPromotionGoods);
        GUI_Events();

        // A positive count means an earlier load already cached the items, so no request is made;
        // a count of zero starts loadCampainArticles, which fills that cache.
        if (mProductManager.countPromotionGoods() > 0)
            setPromotionGoodsAdapter(mProductManager.getPromotionItems());
        else
            loadCampainArticles();

        return rootView;
    }
    //endregion

    //region Lifecycle METHODS
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        inflater.inflate(R.menu.main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
    //endregion

    //region UI Generating
    private void loadCampainArticles()
    {
        // The anonymous subclass supplies the handlers: ValidateResponse parses the received JSON
        // object and NoResponse shows a long data error; nothing is sent until execute is called
        // below.
        WebService_Receiver receiver = new WebService_Receiver(getActivity(), Router.campainArticles(), true)
        {
            @Override
            protected void ValidateResponse(JSONObject response)
            {
                try
                {
                    // On a JSONException neither the cache nor the list is touched and only a
                    // reading error is shown.
                    Article_List<Item> m_Articles = Article_List.GeneratesFromJSON(response);
                    // Caching before binding means a recreated view finds countPromotionGoods
                    // above zero and skips the download.
                    mProductManager.setPromotionItems(m_Articles);
                    setPromotionGoodsAdapter(m_Articles);
                } catch (JSONException e)
                {
                    mAndroidHelper.showErr_ReadingData(getActivity());
                }
            }

            @Override
            protected void NoResponse()
            {
                mAndroidHelper.showDataErrorMessageLong(getActivity());
            }
        };
        receiver.execute();
    }

    private void setPromotionGoodsAdapter(ArrayList<Item> items)
    {
        mAdapter = new PromotionItemAdapter(getActivity(), items);
        lvPromotionGoods.setAdapter(mAdapter);
    }
    //endregion

    //region Listener
    //region ListItem OnClick Listener
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
    }
    //endregion

    @Override
    public void onPriceToRequestClick(Item article)
    {
        try
        {
            // A null anywhere in the user, seller and email chain raises NullPointerException and
            // lands in the no-salesperson bar, as does InvalidSalespersonEmailException; with
            // article id 4711 the subject is the price-request text followed by " - 4711".
            String mail = mLoginManager.getUser().getSeller().getEmail();
            mIntentInitiator.startEmailIntent(getActivity(), mail, getString(R.string.email_price_request_subject) + " - " + article.getArticleId());
        } catch (NullPointerException | InvalidSalespersonEmailException e)
        {
            // Passing this makes the fragment's onClick the bar's listener, which leads to the
            // feedback screen.
            ErrorSnackbar.make(lvPromotionGoods, getString(R.string.msg_NoSalesperson), this).show();
        }catch (UnsupportedOperationException e)
        {
            Snackbar.make(lvPromotionGoods, getString(R.string.msg_No_Mail_App), Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onItemToRequestClick(Item article)
    {
        try
        {
            String mail = mLoginManager.getUser().getSeller().getEmail();
            // Same flow as the price request, differing only in the subject resource, so both
            // handlers must be changed together to keep their error handling alike.
            mIntentInitiator.startEmailIntent(getActivity(), mail, getString(R.string.email_article_request_subject) + " - " + article.getArticleId());
        } catch (NullPointerException | InvalidSalespersonEmailException e)
        {
            ErrorSnackbar.make(lvPromotionGoods, getString(R.string.msg_NoSalesperson), this).show();
        }catch (UnsupportedOperationException e)
        {
            Snackbar.make(lvPromotionGoods, getString(R.string.msg_No_Mail_App), Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View v)
    {
        // When the host is not a BaseActivity the click does nothing, since the screenshot helpers
        // live there.
        if (getActivity() instanceof BaseActivity)
        {
            BaseActivity base = (BaseActivity) getActivity();
            // The screenshot of the activity's view wrapper is written to the cache directory, and
            // only its path is passed on to Feedback_Fragment.
            String path = base.storeBitmapToCacheDir(base.crateScreenshotFromViewWrapper());
            MainActivity.getInstance().ChangeFragment(Feedback_Fragment.newInstance(path), getString(R.string.actionFeedback), "", FragmentTag.FRAG_FEEDBACK.name(), true);
        }
    }

    @Override
    protected void showErrorBar(int messageId, View.OnClickListener lClickListener)
    {
    }

    //endregion
}
