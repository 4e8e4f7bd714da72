/*
 * Lists the attachment URLs stored in the arguments by newInstance, each shown by its last path
 * segment. Tapping one opens it with an ACTION_VIEW intent. Dependencies come from the app
 * fragment component through inject().
 */
package attachments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.di.AppFragmentComponent;
import app.hilt.injection.BaseHiltFragment;
import caching.ProgramDataCacheManager;

/** A post's attached files, listed by name; tapping one opens it in the app that handles it. */
public class AttachmentFragment extends BaseHiltFragment {
    /**
     * Arguments key under which newInstance stores the URL list and onCreateView reads it back.
     */
    public static final String ARG_ATTACHMENT_URLS = "attachment_urls";

    @Inject
    public ProgramDataCacheManager programDataCacheManager;

    public static AttachmentFragment newInstance(ArrayList<String> attachmentUrls) {
        AttachmentFragment fragment = new AttachmentFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_ATTACHMENT_URLS, attachmentUrls);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject() {
        // The flag is set before injecting, so a second call does nothing.
        if (!injected) {
            injected = true;
            ((AppFragmentComponent) generatedComponent()).injectAttachmentFragment(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no arguments, or no list under the key, the screen shows an empty list.
        List<String> urls = getArguments() == null ? null : getArguments().getStringArrayList(ARG_ATTACHMENT_URLS);
        List<String> names = new ArrayList<>();
        if (urls != null) {
            for (String url : urls) {
                // For example, a URL ending in /files/report.pdf shows as report.pdf, while a URL
                // with no path segment is shown in full.
                String name = Uri.parse(url).getLastPathSegment();
                names.add(name == null ? url : name);
            }
        }
        ListView list = new ListView(inflater.getContext());
        list.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, names));
        // position indexes urls directly because names holds one entry per URL, in the same order.
        list.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urls.get(position)))));
        return list;
    }
}
