/*
 * Shows, in a dialog, the titles of the entries in a content list. newInstance stores the list
 * name and key as arguments. onCreateView reads them, fetches the list on the io scheduler and
 * adds each entry's title to a plain ListView on the main thread. The pending request is cleared
 * when the view is destroyed.
 */
package contentdialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.weldatra.advodroid.api.model.feed.Feed;

import javax.inject.Inject;

import api.ContentService;
import app.di.AppFragmentComponent;
import dialogs.BaseDialogFragment;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import logging.Logger;

/** A content list (likes, bookmarks, shares...) of an item in a dialog: the titles of its entries. */
public class ContentDialogFragment extends BaseDialogFragment {
    public static final String ARG_LIST = "list";
    public static final String ARG_KEY = "key";

    @Inject
    public ContentService contentService;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public static ContentDialogFragment newInstance(String list, String key) {
        ContentDialogFragment fragment = new ContentDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_LIST, list);
        args.putString(ARG_KEY, key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject(AppFragmentComponent component) {
        component.injectContentDialogFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        // requireArguments throws when the fragment has no arguments, so the fragment must be
        // created with arguments, as newInstance does.
        disposables.add(contentService.fetchContentList(requireArguments().getString(ARG_LIST),
                        requireArguments().getString(ARG_KEY), null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A null item list leaves the dialog empty, and so does a failed request,
                    // which is only logged.
                    if (response.getFeedItems() == null) return;
                    for (Feed feed : response.getFeedItems()) adapter.add(feed.getTitle());
                }, Logger::logError));
        return list;
    }

    @Override
    public void onDestroyView() {
        // Clearing keeps a late response from filling the adapter of a destroyed view; clear,
        // unlike dispose, still lets a recreated view subscribe again.
        disposables.clear();
        super.onDestroyView();
    }
}
