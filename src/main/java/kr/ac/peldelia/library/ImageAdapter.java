/*
 * Builds the cells of a grid menu. Each cell pairs a title from one array with a key from a
 * parallel array, and getView turns that key into a visible label, a hidden tag and an icon. The
 * icon is picked by comparing the library code given to the constructor against fixed strings.
 * English labels replace the titles when the "lancode" preference is "en". Instance fields hold
 * the shared state: flag lets the "enterRow" preference override the key of only the first cell
 * this adapter builds, and menuNote keeps the key of the latest cell; getCount sizes the grid from
 * the titles array.
 */
package kr.ac.peldelia.library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Adapter that exposes no data objects: getItem and getItemId return fixed values. What a cell
 * stands for therefore travels with the view itself, as the text of its hidden
 * grid_item_title_gone label.
 */
public class ImageAdapter extends BaseAdapter {
 
	/**
	 * Used for two things only: getting the layout inflater, and passing to the preference helper
	 * on each lookup.
	 */
	private Context context;
	/**
	 * Cell titles. Its length is the cell count. It is indexed by position, or by 4 when the
	 * enterRow override fires, so that override needs at least five titles or the lookup throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private final String[] menuTitles;
	/**
	 * Keys parallel to menuTitles. getView lowercases each one before comparing, so the case
	 * stored here does not matter. The array must be at least as long as menuTitles: getCount
	 * takes its length from the titles, and every position below that count indexes this array
	 * unless the enterRow override fires.
	 */
	private final String[] menuNotes;
	/**
	 * Selects the colour variant of icons and, in a few blocks, of labels. Every block calls
	 * equals on it, so it must not be null. A code that no arm names gets that block's default
	 * drawable, or keeps the layout's image where the block has no else.
	 */
	private String LibraryCode;
	/**
	 * Held as a field, not a local, so each getView call overwrites it. After a call it holds the
	 * lowercased key of the cell just built.
	 */
	String menuNote="";
	
	/**
	 * Keeps the references it is given without copying the arrays. getView reads them on each
	 * call, so a later change to an element shows up in the next cell built.
	 */
	public ImageAdapter(Context context, String[] menuTitles,  String[] menuNotes, String LibraryCode) {
		this.context = context;
		this.menuTitles = menuTitles;
	    this.menuNotes = menuNotes;
	
	    this.LibraryCode = LibraryCode;
	}
 
    /**
     * One-shot switch for the enterRow override. It is 1 when the adapter is created, and getView
     * sets it to 2 the first time the override applies; nothing in this class sets it back. As a
     * result only the first cell built by this instance can take the stored key, and a new adapter
     * instance starts over at 1.
     */
    int flag = 1;
    /**
     * Preference helper created with the adapter. getView reads the "enterRow" and "lancode" keys
     * through it on every cell build.
     */
    SharedPreference share = new SharedPreference();
    
    /**
     * Builds one cell. With no view to work on, it inflates a new one, settles on a key and a
     * title index, then runs a chain of separate if blocks. Each block tests different strings, so
     * at most one block fills the cell. A matching block sets the visible label, writes a fixed
     * key into the hidden label and picks an icon from LibraryCode. A key that matches no block
     * returns the inflated layout unchanged.
     */
    @Override
	public View getView(int position, View convertView, ViewGroup parent) {
    	
		// Only this branch builds content. A non-null view goes to the else at the end, which
		// calls back in with null, so the work below runs for every cell request.
		if (convertView == null) {
            // The inflater comes from the context's system service. The iconview layout below is
            // inflated with a null parent, so layout attributes on its root that need a parent are
            // not applied at inflation time. A fresh inflation happens on every call, because no
            // view is reused.
            LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
			//텍스트와 이미지 합친 layout 설정
			View gridView = inflater.inflate(R.layout.iconview, null);
	
			// The stored enterRow value replaces this cell's key only while flag is still 1, and
			// only when that value is not the string "empty". Example: with enterRow stored as
			// "Ebook_True", the first cell built becomes an ebook cell whatever its position, and
			// every later cell reads its own entry from menuNotes.
			if(!share.getSharedPreference(context, "enterRow").equals("empty") && flag == 1)
			{
				// Lowercased in the same way as the menuNotes keys, so the same comparisons below
				// match it.
				menuNote = share.getSharedPreference(context, "enterRow").toLowerCase();
				// The switch is closed here, before any block runs. This stops later calls,
				// including the recursive one from the else below, from applying the stored key
				// again.
				flag = 2;
				// The title index is forced to 4, so the overridden cell shows menuTitles[4]. Only
				// the parameter changes; the position the caller asked for is not used again in
				// this call.
				position = 4;
			}
			else
			{
				// Normal path: the key is the entry at this cell's position. Example: menuNotes
				// {"Notice_True", "false"} gives "notice_true" for position 0 and "false" for
				// position 1.
				menuNote = menuNotes[position].toLowerCase();
			}
			
			// Read once per cell. Only the exact value "en" switches labels to string resources;
			// any other value keeps the titles from menuTitles. Many blocks call equals on it, so
			// it must not be null when one of those blocks runs.
			String LanCode = share.getSharedPreference(context, "lancode");

			// The label is the title even when LanCode is "en"; this block has no English variant.
			// Only LibraryCode "bcul" gets an icon here. For any other code the image view keeps
			// whatever the iconview layout gives it, while label and hidden key are still filled.
			if (menuNote.equals("newbook_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(menuTitles[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("newbook_true");
				ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
				if (LibraryCode.equals("bcul")) {
					imageView.setImageResource(R.drawable.newbook_yellow);
				} 
			}
			// Same shape as the block above, but the icon is set only for "dacl"; every other code
			// keeps the layout's image. The hidden label repeats the lowercase key unchanged.
			if (menuNote.equals("newnonbook_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(menuTitles[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("newnonbook_true");
				ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
				if (LibraryCode.equals("dacl")) {
					imageView.setImageResource(R.drawable.nonbook_pink);
				} 
			}
			// Codes share colour families here: "kpcl" and "bcul" take the yellow icon, and five
			// codes take the deep navy one. The else-if chain is checked top to bottom and stops
			// at the first match, so a code named in two arms only reaches the first. Example:
			// "djcl" reaches library_deep_navy; an unlisted code such as "abcd" falls through to
			// R.drawable.library.
			if (menuNote.equals("intro_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(menuTitles[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("intro_true");
				ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
				if (LibraryCode.equals("kpcl") || LibraryCode.equals("bcul")) {
					imageView.setImageResource(R.drawable.library_yellow);
				} else if (LibraryCode.equals("yongin") || LibraryCode.equals("yscl") || LibraryCode.equals("cnue") || LibraryCode.equals("silla") || LibraryCode.equals("djcl")) {
					imageView.setImageResource(R.drawable.library_deep_navy);
				} else if (LibraryCode.equals("baul")) {
					imageView.setImageResource(R.drawable.library_light_green);	
				} else if (LibraryCode.equals("stul")) {
					imageView.setImageResource(R.drawable.library_stul);
				} else if (LibraryCode.equals("dwcl")) {
					imageView.setImageResource(R.drawable.library_dwcl);
				} else if (LibraryCode.equals("chimsin") || LibraryCode.equals("siul")) {
					imageView.setImageResource(R.drawable.library_chimsin);
				} else {
					imageView.setImageResource(R.drawable.library);
				}
			}
			// First block to use LanCode. With "en" the label comes from R.string.guide and the
			// title at this position is ignored. Example: LanCode "en" with LibraryCode "joongbu"
			// shows the guide string with the library_joongbu icon, a drawable from the library
			// set rather than the guide set.
			if (menuNote.equals("guide_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				
				// The comparison is exact and case-sensitive, so "EN" or "en_US" keeps the title
				// from menuTitles. The same test recurs in every block that has an English label.
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.guide);
				}
				else
				{
					textView.setText(menuTitles[position]);
				}
                
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("guide_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("kpcl") || LibraryCode.equals("bcul")) {
                	imageView.setImageResource(R.drawable.guide_yellow);
                } else if (LibraryCode.equals("yscl") || LibraryCode.equals("silla")) {
                	imageView.setImageResource(R.drawable.guide_deep_navy);
                } else if (LibraryCode.equals("stul")) {
                	imageView.setImageResource(R.drawable.guide_stul);
                } else if (LibraryCode.equals("dacl")) {
                	imageView.setImageResource(R.drawable.guide_pink);
                } else if (LibraryCode.equals("kkot")) {
                	imageView.setImageResource(R.drawable.guide_kkot);
                } else if (LibraryCode.equals("dwcl")) {
                	imageView.setImageResource(R.drawable.guide_dwcl);
                } else if (LibraryCode.equals("chimsin") || LibraryCode.equals("siul")) {
                	imageView.setImageResource(R.drawable.guide_chimsin);
                } else if (LibraryCode.equals("joongbu")) {
                	imageView.setImageResource(R.drawable.library_joongbu);
                } else {
                	imageView.setImageResource(R.drawable.guide);
                }
			}
			// The icon does not depend on LibraryCode here; every library gets the contact
			// drawable. Only the label varies, switching to R.string.callInfo when LanCode is
			// "en".
			if (menuNote.equals("contact_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.callInfo);
				}
				else
				{
					textView.setText(menuTitles[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("contact_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.contact);
			}
			// The icon is set only for "joongbu". For other codes the label and hidden key are
			// filled, but the layout's image stays, as in the other blocks whose chain has no
			// else.
			if (menuNote.equals("morningbook_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.morningBook);
				}
				else
				{
					textView.setText(menuTitles[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("morningbook_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("joongbu")) {
                	imageView.setImageResource(R.drawable.morningbook_joongbu);
                }
			}
			// No language switch: the label is the title even when LanCode is "en", and every
			// library gets the same location icon.
			if (menuNote.equals("location_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(menuTitles[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("location_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.location);
			}
			// Same shape as the location block: the title as label, a fixed hidden key and one
			// icon for all library codes.
			if (menuNote.equals("form_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(menuTitles[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("form_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.form);
			}
			// Two keys share this block, and both are stored in the hidden label as "notice_true",
			// so the "bugs_" prefix is gone after this point. Example: key "bugs_notice_true" with
			// LibraryCode "stul" yields the hidden value "notice_true" and the notice_stul icon.
			if (	menuNote.equals("notice_true") 
					|| menuNote.equals("bugs_notice_true")	) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.notice);
				}
				else
				{
					textView.setText(menuTitles[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("notice_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("kpcl") || LibraryCode.equals("bcul")) {
                	imageView.setImageResource(R.drawable.notice_yellow);
                } else if (LibraryCode.equals("stul")) {
                	imageView.setImageResource(R.drawable.notice_stul);
                } else if (LibraryCode.equals("baul")) {
                	imageView.setImageResource(R.drawable.notice_light_green);
                } else if (LibraryCode.equals("yongin") || LibraryCode.equals("yscl") || LibraryCode.equals("cnue") || LibraryCode.equals("silla")) {
                	imageView.setImageResource(R.drawable.notice_deep_navy);
                } else if (LibraryCode.equals("dacl")) {
                	imageView.setImageResource(R.drawable.notice_pink);
                } else if (LibraryCode.equals("kkot")) {
                	imageView.setImageResource(R.drawable.notice_kkot);
                } else if (LibraryCode.equals("dwcl")) {
                	imageView.setImageResource(R.drawable.notice_dwcl);
                } else if (LibraryCode.equals("chimsin") || LibraryCode.equals("siul")) {
                	imageView.setImageResource(R.drawable.notice_chimsin);
                } else {
                	imageView.setImageResource(R.drawable.notice);
                }
			}
			// A fixed review icon and the title as label; neither LanCode nor LibraryCode changes
			// this cell.
			if (menuNote.equals("review_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(menuTitles[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("review_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.review);
			}
			// The icon has three outcomes: yellow for "kpcl" or "bcul", pink for "dacl", and
			// event_board for any other code. The free and board block below falls back to the
			// same event_board drawable.
			if (menuNote.equals("event_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.event);
				}
				else
				{
					textView.setText(menuTitles[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("event_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("kpcl") || LibraryCode.equals("bcul")) {
                	imageView.setImageResource(R.drawable.event_board_yellow);
                } else if (LibraryCode.equals("dacl")) {
                	imageView.setImageResource(R.drawable.event_board_pink);
                } else {
                	imageView.setImageResource(R.drawable.event_board);
                }
			}
			// Unlike the notice block, the two keys here keep separate hidden values, chosen by
			// the inner test, while label and icon logic are shared. Example: "board_true" with
			// LibraryCode "joongbu" stores "board_true" and shows board_joongbu; "free_true" with
			// the same code would show the same icon but store "free_true".
			if (	   menuNote.equals("free_true")	
					|| menuNote.equals("board_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.free);
				}
				else
				{
					textView.setText(menuTitles[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	
		    	// menuNote is tested again because either key may have entered the block; the
		    	// hidden value written here is the only thing that keeps the two kinds apart
		    	// afterwards.
		    	if (menuNote.equals("free_true"))
		    	{
		    		textView_gone.setText("free_true");
		    	}
		    	else
		    	{
		    		textView_gone.setText("board_true");
		    	}
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("kpcl") || LibraryCode.equals("bcul")) {
                	imageView.setImageResource(R.drawable.event_board_yellow);
                } else if (LibraryCode.equals("yongin") || LibraryCode.equals("yscl") || LibraryCode.equals("cnue") || LibraryCode.equals("silla")) {
                	imageView.setImageResource(R.drawable.event_board_deep_navy);
                } else if (LibraryCode.equals("joongbu")) {
                	imageView.setImageResource(R.drawable.board_joongbu);
                } else {
                	imageView.setImageResource(R.drawable.event_board);
                }
			}
			// Example: "siul" and "chimsin" share the chimsin icon, "kpcl" and "bcul" share
			// lost_board_kpcl, "dacl" gets the pink one, and any other code gets lost_board.
			if (menuNote.equals("lost_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.lost);
				}
				else
				{
					textView.setText(menuTitles[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("lost_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("kpcl") || LibraryCode.equals("bcul")) {
                	imageView.setImageResource(R.drawable.lost_board_kpcl);
                } else if (LibraryCode.equals("dacl")) {
                	imageView.setImageResource(R.drawable.lost_board_pink);
                } else if (LibraryCode.equals("chimsin") || LibraryCode.equals("siul")) {
                	imageView.setImageResource(R.drawable.lost_board_chimsin);
                } else {
                	imageView.setImageResource(R.drawable.lost_board);
                }
			}
			// Example: "silla" gets faq_deep_navy, but "yscl", which has deep navy icons in
			// several other blocks, is not named here and gets plain faq.
			if (menuNote.equals("faq_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.faq);
				}
				else
				{
					textView.setText(menuTitles[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("faq_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("kpcl") || LibraryCode.equals("bcul")) {
                	imageView.setImageResource(R.drawable.faq_yellow);
                } else if (LibraryCode.equals("silla")) {
                	imageView.setImageResource(R.drawable.faq_deep_navy);
                } else if (LibraryCode.equals("chimsin") || LibraryCode.equals("siul")) {
                	imageView.setImageResource(R.drawable.faq_chimsin);
                } else {
                	imageView.setImageResource(R.drawable.faq);
                }
			}
			// This chain uses FAQ drawables for some codes: "cycl" shows R.drawable.faq, "dwcl"
			// shows faq_dwcl, and "chimsin" or "siul" show faq_chimsin. The hidden key stays
			// "qna_true" in every case, so the cell's kind has to be read from the hidden label,
			// not from its picture.
			if (menuNote.equals("qna_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.qna);
				}
				else
				{
					textView.setText(menuTitles[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("qna_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("cycl")) {
                	imageView.setImageResource(R.drawable.faq);
                } else if (LibraryCode.equals("kpcl") || LibraryCode.equals("bcul")) {
                	imageView.setImageResource(R.drawable.qna_yellow);
                } else if (LibraryCode.equals("stul")) {
                	imageView.setImageResource(R.drawable.qna_stul);
                } else if (LibraryCode.equals("yscl")) {
                	imageView.setImageResource(R.drawable.qna_deep_navy);
                } else if (LibraryCode.equals("dacl")) {
                	imageView.setImageResource(R.drawable.qna_pink);
                } else if (LibraryCode.equals("dwcl")) {
                	imageView.setImageResource(R.drawable.faq_dwcl);
                } else if (LibraryCode.equals("chimsin") || LibraryCode.equals("siul")) {
                	imageView.setImageResource(R.drawable.faq_chimsin);
                } else {
                	imageView.setImageResource(R.drawable.qna);
                }
			}
			// The key is matched exactly as spelled in this test, so a menuNotes entry must use
			// this same spelling, in any case, to reach the block. The hidden value keeps the same
			// spelling.
			if (menuNote.equals("reconmmend_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.reconmmend);
				}
				else
				{
					textView.setText(menuTitles[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("reconmmend_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("kpcl") || LibraryCode.equals("bcul")) {
                	imageView.setImageResource(R.drawable.recommend_yellow);
                } else if (LibraryCode.equals("yongin") || LibraryCode.equals("yscl") || LibraryCode.equals("cnue") || LibraryCode.equals("silla") || LibraryCode.equals("djcl")) {
                	imageView.setImageResource(R.drawable.recommend_deep_navy);
                } else if (LibraryCode.equals("kkot")) {
                	imageView.setImageResource(R.drawable.recommend_kkot);
                } else {
                	imageView.setImageResource(R.drawable.recommend);
                }
			}
			// The title as label and a single icon, with no language or library variants.
			if (menuNote.equals("bestbook_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(menuTitles[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("bestbook_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.bestbook);
			}
			// Both keys are stored as "bookStatus_true". Its capital S cannot come from the
			// lowercased menuNote, so the hidden value is a fixed form, not a copy of the key.
			// Example: "BUGS_BOOKSTATUS_TRUE" lowercases, matches here and stores
			// "bookStatus_true".
			if (	menuNote.equals("bookstatus_true")
					|| menuNote.equals("bugs_bookstatus_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.status);
				}
				else
				{
					textView.setText(menuTitles[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("bookStatus_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("kpcl") || LibraryCode.equals("bcul")) {
                	imageView.setImageResource(R.drawable.book_status_yellow);
                } else if (LibraryCode.equals("stul")) {
                	imageView.setImageResource(R.drawable.book_status_stul);
                } else if (LibraryCode.equals("baul")) {
                	imageView.setImageResource(R.drawable.book_status_light_green);
                } else if (LibraryCode.equals("yongin") || LibraryCode.equals("yscl") || LibraryCode.equals("cnue") || LibraryCode.equals("silla") || LibraryCode.equals("djcl")) {
                	imageView.setImageResource(R.drawable.book_status_deep_navy);
                } else if (LibraryCode.equals("dacl")) {
                	imageView.setImageResource(R.drawable.book_status_pink);
                } else if (LibraryCode.equals("kkot")) {
                	imageView.setImageResource(R.drawable.book_status_kkot);
                } else if (LibraryCode.equals("dwcl")) {
                	imageView.setImageResource(R.drawable.book_status_dwcl);
                } else if (LibraryCode.equals("chimsin") || LibraryCode.equals("siul")) {
                	imageView.setImageResource(R.drawable.book_status_chimsin);
                } else if (LibraryCode.equals("joongbu")) {
                	imageView.setImageResource(R.drawable.book_status_joongbu);
                } else {
                	imageView.setImageResource(R.drawable.book_status);
                }
			}
			// No language switch in this block. The icon chain starts with "bcul" alone; "kpcl",
			// which is paired with "bcul" in most blocks, is not named and gets the default
			// myfolder icon.
			if (menuNote.equals("myfolder_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(menuTitles[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("myfolder_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("bcul")) {
                	imageView.setImageResource(R.drawable.myfolder_yellow);
                } else if (LibraryCode.equals("yongin") || LibraryCode.equals("yscl") || LibraryCode.equals("cnue") || LibraryCode.equals("silla") || LibraryCode.equals("djcl")) {
                	imageView.setImageResource(R.drawable.myfolder_deep_navy);
                } else if (LibraryCode.equals("stul")) {
                	imageView.setImageResource(R.drawable.myfolder_stul);
                } else if (LibraryCode.equals("dacl")) {
                	imageView.setImageResource(R.drawable.myfolder_pink);
                } else if (LibraryCode.equals("kkot")) {
                	imageView.setImageResource(R.drawable.myfolder_kkot);
                } else if (LibraryCode.equals("dwcl")) {
                	imageView.setImageResource(R.drawable.myfolder_dwcl);
                } else if (LibraryCode.equals("chimsin") || LibraryCode.equals("siul")) {
                	imageView.setImageResource(R.drawable.myfolder_chimsin);
                } else if (LibraryCode.equals("joongbu")) {
                	imageView.setImageResource(R.drawable.myfolder_joongbu);
                } else {
                	imageView.setImageResource(R.drawable.myfolder);
                }
			}
			// The only "bugs_" key with a block of its own. It keeps its prefix in the hidden
			// label and takes the default myfolder icon for every library.
			if (menuNote.equals("bugs_myfolder_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(menuTitles[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("bugs_myfolder_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.myfolder);
			}
			// The title as label, a fixed hidden key and the document icon, whatever LanCode and
			// LibraryCode hold.
			if (menuNote.equals("document_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(menuTitles[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("document_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.document);
			}
			// Both keys are stored as "wishBook_true". Example: "wishbook_true" with "baul" gives
			// the light green wishbook icon; with LanCode "en" the label becomes R.string.wishBook
			// instead of the title.
			if (	menuNote.equals("wishbook_true")
					|| menuNote.equals("bugs_wishbook_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.wishBook);
				}
				else
				{
					textView.setText(menuTitles[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("wishBook_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("kpcl") || LibraryCode.equals("bcul")) {
                	imageView.setImageResource(R.drawable.wishbook_yellow);
                } else if (LibraryCode.equals("yongin") || LibraryCode.equals("yscl") || LibraryCode.equals("cnue") || LibraryCode.equals("silla") || LibraryCode.equals("djcl")) {
                	imageView.setImageResource(R.drawable.wishbook_deep_navy);
                } else if (LibraryCode.equals("baul")) {
                	imageView.setImageResource(R.drawable.wishbook_light_green);
                } else if (LibraryCode.equals("stul")) {
                	imageView.setImageResource(R.drawable.wishbook_stul);
                } else if (LibraryCode.equals("kkot")) {
                	imageView.setImageResource(R.drawable.wishbook_kkot);
                } else if (LibraryCode.equals("dacl")) {
                	imageView.setImageResource(R.drawable.wishbook_pink);
                } else if (LibraryCode.equals("dwcl")) {
                	imageView.setImageResource(R.drawable.wishbook_dwcl);
                } else if (LibraryCode.equals("chimsin") || LibraryCode.equals("siul")) {
                	imageView.setImageResource(R.drawable.wishbook_chimsin);
                } else if (LibraryCode.equals("joongbu")) {
                	imageView.setImageResource(R.drawable.wishbook_joongbu);
                } else {
                	imageView.setImageResource(R.drawable.wishbook);
                }
			}
			// Both keys are stored as "domestic_info_true". The icons come from the domestic_db
			// drawables, with "siul" getting its own variant, so for those cases this cell looks
			// the same as the domestic_db block further down.
			if (	menuNote.equals("domestic_info_true")
					|| menuNote.equals("bugs_domestic_info_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(menuTitles[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("domestic_info_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("siul")) {
                	imageView.setImageResource(R.drawable.domestic_db_siul);
                } else {
                	imageView.setImageResource(R.drawable.domestic_db);
                }
			}
			// Both keys are stored as "foreign_info_true". Unlike the domestic block above, the
			// default icon is foreign_info, while "siul" uses foreign_db_siul.
			if (	menuNote.equals("foreign_info_true")
					|| menuNote.equals("bugs_foreign_info_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(menuTitles[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("foreign_info_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("siul")) {
                	imageView.setImageResource(R.drawable.foreign_db_siul);
                } else {
                	imageView.setImageResource(R.drawable.foreign_info);
                }
			}
			// Example: "yscl" shows movie_dvd_deep_navy and "dwcl" shows movie_dvd_dwcl; any other
			// code gets movie_dvd. With LanCode "en" the label is R.string.movieDvd.
			if (menuNote.equals("moviedvd_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.movieDvd);
				}
				else
				{
					textView.setText(menuTitles[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("moviedvd_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("yscl")) {
                	imageView.setImageResource(R.drawable.movie_dvd_deep_navy);
                } else if (LibraryCode.equals("dwcl")) {
                	imageView.setImageResource(R.drawable.movie_dvd_dwcl);
                } else {
                	imageView.setImageResource(R.drawable.movie_dvd);
                }
			}
			// Shares the movie_dvd drawable with the default of the block above, but has no
			// language or library variants and keeps its own hidden key.
			if (menuNote.equals("dvd_question_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(menuTitles[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("dvd_question_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.movie_dvd);
			} 
			// Both keys are stored as "msg_true". The chain covers ten arms, and an unnamed code
			// gets msg2. Example: "cnue" gives msg2_deep_navy.
			if (	menuNote.equals("msg_true")	
					|| menuNote.equals("bugs_msg_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.message);
				}
				else
				{
					textView.setText(menuTitles[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("msg_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("kpcl") || LibraryCode.equals("bcul")) {
                	imageView.setImageResource(R.drawable.msg2_yellow);
                } else if (LibraryCode.equals("yongin") || LibraryCode.equals("yscl") || LibraryCode.equals("cnue") || LibraryCode.equals("silla") || LibraryCode.equals("djcl")) {
                	imageView.setImageResource(R.drawable.msg2_deep_navy);
                } else if (LibraryCode.equals("baul")) {
                	imageView.setImageResource(R.drawable.msg2_light_green);
                } else if (LibraryCode.equals("stul")) {
                	imageView.setImageResource(R.drawable.msg2_stul);
                } else if (LibraryCode.equals("kkot")) {
                	imageView.setImageResource(R.drawable.msg2_kkot);
                } else if (LibraryCode.equals("dacl")) {
                	imageView.setImageResource(R.drawable.msg2_pink);
                } else if (LibraryCode.equals("dwcl")) {
                	imageView.setImageResource(R.drawable.msg2_dwcl);
                } else if (LibraryCode.equals("chimsin") || LibraryCode.equals("siul")) {
                	imageView.setImageResource(R.drawable.msg2_chimsin);
                } else if (LibraryCode.equals("joongbu")) {
                	imageView.setImageResource(R.drawable.msg2_joongbu);
                } else {
                	imageView.setImageResource(R.drawable.msg2);
                }
			}
			// With LanCode "en" the English label also depends on the library: "hccl" gets
			// R.string.webzine and any other code R.string.eJeornal. Both keys are stored as
			// "journal_true". For "baul" the icon is baul_elearning, the same drawable the elearn
			// block uses for that library.
			if (	   menuNote.equals("journal_true")	
					|| menuNote.equals("bugs_journal_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					// The language test comes first, so the library only picks between the two
					// English strings and never affects the non-English title.
					if (LibraryCode.equals("hccl")) {
						textView.setText(R.string.webzine);
					} else {
						textView.setText(R.string.eJeornal);
					}
				}
				else
				{
					textView.setText(menuTitles[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("journal_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("kpcl") || LibraryCode.equals("bcul")) {
                	imageView.setImageResource(R.drawable.journal_yellow);
                } else if (LibraryCode.equals("baul")) {
                	imageView.setImageResource(R.drawable.baul_elearning);
                } else if (LibraryCode.equals("silla")) {
                	imageView.setImageResource(R.drawable.journal_deep_navy);
                } else {
                	imageView.setImageResource(R.drawable.journal);
                }
			}
			// Example: "cnue", "yscl" and "silla" share dbpia_deep_navy, and "cycl" gets
			// cycl_dbpia; any code not named falls back to dbpia.
			if (menuNote.equals("db_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.db);
				}
				else
				{
					textView.setText(menuTitles[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("db_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("kpcl") || LibraryCode.equals("bcul")) {
                	imageView.setImageResource(R.drawable.dbpia_yellow);
                } else if (LibraryCode.equals("cnue") || LibraryCode.equals("yscl") || LibraryCode.equals("silla")) {
                	imageView.setImageResource(R.drawable.dbpia_deep_navy);
                } else if (LibraryCode.equals("stul")) {
                	imageView.setImageResource(R.drawable.dbpia_stul);
                } else if (LibraryCode.equals("joongbu")) {
                	imageView.setImageResource(R.drawable.dbpia_joongbu);
                } else if (LibraryCode.equals("chimsin") || LibraryCode.equals("siul")) {
                	imageView.setImageResource(R.drawable.dbpia_chimsin);
                } else if (LibraryCode.equals("cycl")) {
                	imageView.setImageResource(R.drawable.cycl_dbpia);
                } else {
                	imageView.setImageResource(R.drawable.dbpia);
                }
			}
			// Both keys are stored as "domestic_db_true". Example: "baul" shows
			// domestic_info_light_green, a drawable named for the info set, while "djcl" shows
			// domestic_db_deep_navy.
			if (	menuNote.equals("domestic_db_true")	
					|| menuNote.equals("bugs_domestic_db_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(menuTitles[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("domestic_db_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("baul")) {
                	imageView.setImageResource(R.drawable.domestic_info_light_green);
                } else if (LibraryCode.equals("djcl")) {
                	imageView.setImageResource(R.drawable.domestic_db_deep_navy);
                } else if (LibraryCode.equals("siul")) {
                	imageView.setImageResource(R.drawable.domestic_db_siul);
                } else {
                	imageView.setImageResource(R.drawable.domestic_db);
                }
			}
			// Both keys are stored as "foreign_db_true". "baul" takes foreign_info_light_green,
			// "djcl" the deep navy variant, "siul" its own, and any other code foreign_db.
			if (	menuNote.equals("foreign_db_true")	
					|| menuNote.equals("bugs_foreign_db_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(menuTitles[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("foreign_db_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("baul")) {
                	imageView.setImageResource(R.drawable.foreign_info_light_green);
                } else if (LibraryCode.equals("djcl")) {
                	imageView.setImageResource(R.drawable.foreign_db_deep_navy);
                } else if (LibraryCode.equals("siul")) {
                	imageView.setImageResource(R.drawable.foreign_db_siul);
                } else {
                	imageView.setImageResource(R.drawable.foreign_db);
                }
			}
			// The icon is set only for "cycl"; other libraries keep the layout's image, though the
			// label still switches to R.string.krpia for "en".
			if (menuNote.equals("krpia_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.krpia);
				}
				else
				{
					textView.setText(menuTitles[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("krpia_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("cycl")) {
                	imageView.setImageResource(R.drawable.cycl_krpia);
                }
			}
			// Example: "kpcl" or "bcul" gives kiss_yellow, "cycl" gives cycl_kiss, and any other
			// code gives kiss.
			if (menuNote.equals("kiss_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.kiss);
				}
				else
				{
					textView.setText(menuTitles[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("kiss_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("kpcl") || LibraryCode.equals("bcul")) {
                	imageView.setImageResource(R.drawable.kiss_yellow);
                } else if (LibraryCode.equals("cycl")) {
                	imageView.setImageResource(R.drawable.cycl_kiss);
                } else {
                	imageView.setImageResource(R.drawable.kiss);
                }
			}
			// The hidden value is "eRun_true", a fixed camel-case form. "dwcl" shows
			// cyber_edu_dwcl, the same drawable the cyber education block gives that library.
			if (menuNote.equals("erun_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.eRun);
				}
				else
				{
					textView.setText(menuTitles[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("eRun_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("kpcl") || LibraryCode.equals("bcul")) {
                	imageView.setImageResource(R.drawable.erun_yellow);
                } else if (LibraryCode.equals("dwcl")) {
                	imageView.setImageResource(R.drawable.cyber_edu_dwcl);
                } else {
                	imageView.setImageResource(R.drawable.erun);
                }
			}
			// Three keys are stored as "audiobook_true". The label checks LanCode before
			// LibraryCode: with "en", even "bugs" shows R.string.audioBook, and only when LanCode
			// is not "en" does "bugs" get its fixed Korean literal instead of the title.
			if (	   menuNote.equals("audiobook_true")	
					|| menuNote.equals("bugs_audiobook_true") 
					|| menuNote.equals("bugs_audio_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.audioBook);
				}
				else if (LibraryCode.equals("bugs"))
				{
					textView.setText("오디오북");
				}
				else
				{
					textView.setText(menuTitles[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("audiobook_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("kpcl") || LibraryCode.equals("bcul")) {
                	imageView.setImageResource(R.drawable.audio_book_yellow);              	
                } else if (LibraryCode.equals("baul")) {
                	imageView.setImageResource(R.drawable.audio_book_light_green);            
                } else if (LibraryCode.equals("yongin") || LibraryCode.equals("yscl") || LibraryCode.equals("cnue") || LibraryCode.equals("silla")) {
                	imageView.setImageResource(R.drawable.audio_book_deep_navy);
                } else if (LibraryCode.equals("dacl")) {
                	imageView.setImageResource(R.drawable.audio_book_pink);
                } else if (LibraryCode.equals("dwcl")) {
                	imageView.setImageResource(R.drawable.audio_book_dwcl);
                } else if (LibraryCode.equals("chimsin") || LibraryCode.equals("siul")) {
                	imageView.setImageResource(R.drawable.audio_book_chimsin);
                } else if (LibraryCode.equals("joongbu")) {
                	imageView.setImageResource(R.drawable.audio_book_joongbu);
                } else {
                	imageView.setImageResource(R.drawable.audio_book);
                }
			}
			// Both keys are stored as "ebook_true". As in the journal block, "hccl" changes only
			// the English label, to R.string.hcclEBook. Here "siul" and "chimsin" each have their
			// own icon, unlike most blocks where they share one.
			if (	menuNote.equals("ebook_true")
					|| menuNote.equals("bugs_ebook_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					// Checked only inside the English branch; for other languages "hccl" shows its
					// title like any library.
					if (LibraryCode.equals("hccl")) {
						textView.setText(R.string.hcclEBook);
					}
					else {
						textView.setText(R.string.eBook);
					}
				}
				else
				{
					textView.setText(menuTitles[position]);
				}
			
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("ebook_true"); 
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("kpcl") || LibraryCode.equals("bcul")) {
                	imageView.setImageResource(R.drawable.ebook_yellow);              	
                } else if (LibraryCode.equals("yongin") || LibraryCode.equals("yscl") || LibraryCode.equals("cnue") || LibraryCode.equals("silla") || LibraryCode.equals("djcl")) {
                	imageView.setImageResource(R.drawable.ebook_deep_navy);            
                } else if (LibraryCode.equals("baul")) {
                	imageView.setImageResource(R.drawable.ebook_light_green);            
                } else if (LibraryCode.equals("stul")) {
                	imageView.setImageResource(R.drawable.ebook_stul);    	
                } else if (LibraryCode.equals("kkot")) {
                	imageView.setImageResource(R.drawable.ebook_kkot);     
                } else if (LibraryCode.equals("dacl")) {
                	imageView.setImageResource(R.drawable.ebook_pink);  
                } else if (LibraryCode.equals("joongbu")) {
                	imageView.setImageResource(R.drawable.ebook_joongbu); 
                } else if (LibraryCode.equals("dwcl")) {
                	imageView.setImageResource(R.drawable.ebook_dwcl); 
                } else if (LibraryCode.equals("siul")) {
                	imageView.setImageResource(R.drawable.ebook_siul); 
                } else if (LibraryCode.equals("chimsin")) {
                	imageView.setImageResource(R.drawable.ebook_chimsin); 
                } else {
                	imageView.setImageResource(R.drawable.ebook);          	              	
                }
			}
			// Example: "kkot" shows kkot_jisik, "kpcl" or "bcul" show jisik_yellow, and any other
			// code shows jisik.
			if (menuNote.equals("jisik_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.jisik);
				}
				else
				{
					textView.setText(menuTitles[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("jisik_true"); 
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("kpcl") || LibraryCode.equals("bcul")) {
                	imageView.setImageResource(R.drawable.jisik_yellow);              	
                } else if (LibraryCode.equals("kkot")) {
                	imageView.setImageResource(R.drawable.kkot_jisik);    	
                } else {
                	imageView.setImageResource(R.drawable.jisik);            
                }
			}
			// Only "siul" has its own icon here. With LanCode "en" the label comes from
			// R.string.infomation, the resource name as spelled in this call.
			if (menuNote.equals("information_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.infomation);
				}
				else
				{
					textView.setText(menuTitles[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("information_true"); 
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("siul")) {
                	imageView.setImageResource(R.drawable.information_siul);  
                } else {
                	imageView.setImageResource(R.drawable.information);   
                }
			}
			// The English label is a literal string here, not a resource, so it does not change
			// with the app's string resources. The poll icon is the same for every library.
			if (menuNote.equals("question_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText("Education Questionnaire");
				}
				else
				{
					textView.setText(menuTitles[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("question_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.poll);
			}
			// The icon is set only for "cycl" (cycl_ioneis); for other codes the layout's image
			// stays, as in the krpia block.
			if (menuNote.equals("ioneis_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.ioneis);
				}
				else
				{
					textView.setText(menuTitles[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("ioneis_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("cycl")) {
                	imageView.setImageResource(R.drawable.cycl_ioneis);
                }
			}
			// The title as label and the riss icon; no language or library variants.
			if (menuNote.equals("riss_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(menuTitles[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("riss_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.riss);
			}
			// The two keys share label and icon logic but keep separate hidden values. Example:
			// "media_true" with "silla" stores "media_true" and shows video_deep_navy.
			if (	   menuNote.equals("video_true")	
					|| menuNote.equals("media_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.video);
				}
				else
				{
					textView.setText(menuTitles[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	
		    	// menuNote is tested again to choose which of the two keys is written to the
		    	// hidden label.
		    	if (menuNote.equals("video_true"))
		    	{
		    		textView_gone.setText("video_true");
		    	}
		    	else
		    	{
		    		textView_gone.setText("media_true");
		    	}
		    	
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("kpcl") || LibraryCode.equals("bcul")) {
                	imageView.setImageResource(R.drawable.video_yellow);              	
                } else if (LibraryCode.equals("silla")) {
                	imageView.setImageResource(R.drawable.video_deep_navy);            
                } else if (LibraryCode.equals("joongbu")) {
                	imageView.setImageResource(R.drawable.video_joongbu);	
                } else {
                	imageView.setImageResource(R.drawable.video);    	
                }
			}
			// Both keys are stored as "clicker_true". As in the audiobook block, "en" wins over
			// "bugs". Some codes get seat drawables: "stul" seat_stul and "siul" the plain seat
			// icon, the same ones the seat block uses.
			if (	   menuNote.equals("clicker_true")
					|| menuNote.equals("bugs_clicker_true")
                    ) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	if (LanCode.equals("en"))
				{
					textView.setText(R.string.clicker);
				}
				else if (LibraryCode.equals("bugs"))
				{
					// This fixed Korean literal is shown only for LibraryCode "bugs" when LanCode
					// is not "en", in place of that cell's title.
					textView.setText("열람실 좌석현황");
				}	
				else
				{
					textView.setText(menuTitles[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("clicker_true"); 
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("baul")) {
                	imageView.setImageResource(R.drawable.clicker_light_green);
                } else if (LibraryCode.equals("cnue")) {
                	imageView.setImageResource(R.drawable.clicker_deep_navy);
                } else if (LibraryCode.equals("stul")) {
                	imageView.setImageResource(R.drawable.seat_stul);        
		    	} else if (LibraryCode.equals("joongbu")) {
		    		imageView.setImageResource(R.drawable.clicker_joongbu);
                } else if (LibraryCode.equals("siul")) {
                	imageView.setImageResource(R.drawable.seat);   
		    	} else {
                	imageView.setImageResource(R.drawable.clicker);        
		    	}
			}
			// No language switch. "bcul" takes seat_yellow and "stul" seat_stul; any other code
			// shows seat.
			if (menuNote.equals("seat_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(menuTitles[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("seat_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("bcul")) {
                	imageView.setImageResource(R.drawable.seat_yellow);
                } else if (LibraryCode.equals("stul")) {
                	imageView.setImageResource(R.drawable.seat_stul);
                } else {
                	imageView.setImageResource(R.drawable.seat);
                }
			}
			// Example: "kpcl" or "bcul" shows studyroom_kpcl and any other code studyroom. With
			// LanCode "en" the label is R.string.studyroom.
			if (menuNote.equals("studyroom_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en")) 
				{
					textView.setText(R.string.studyroom);
				}
				else
				{
					textView.setText(menuTitles[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("studyroom_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("kpcl") || LibraryCode.equals("bcul")) {
                	imageView.setImageResource(R.drawable.studyroom_kpcl);
                } else {
                	imageView.setImageResource(R.drawable.studyroom);
                }
			}
			// The two keys share label and icon but keep separate hidden values, stored as
			// "cyberEdu_true" and "pc_true", so the cyber education value gains a capital E that
			// the lowercased key does not have.
			if (	   menuNote.equals("cyberedu_true")	
					|| menuNote.equals("pc_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	if (LanCode.equals("en"))
				{
					textView.setText(R.string.cyberedu);
				}
				else
				{
					textView.setText(menuTitles[position]);
				}
		    	
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	// The inner test picks the hidden value; its case differs from menuNote for the
		    	// cyber education key.
		    	if (menuNote.equals("cyberedu_true"))
		    	{
		    		textView_gone.setText("cyberEdu_true"); 
		    	}
		    	else
		    	{
		    		textView_gone.setText("pc_true"); 
		    	}
		    	
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("kpcl") || LibraryCode.equals("bcul")) {
                	imageView.setImageResource(R.drawable.cyber_edu_yellow);      
                } else if (LibraryCode.equals("yscl")) {
                	imageView.setImageResource(R.drawable.cyber_edu_deep_navy);
                } else if (LibraryCode.equals("kkot")) {
                	imageView.setImageResource(R.drawable.cyber_language_kkot);
                } else if (LibraryCode.equals("dwcl")) {
                	imageView.setImageResource(R.drawable.cyber_edu_dwcl);
                } else if (LibraryCode.equals("joongbu")) {
                	imageView.setImageResource(R.drawable.cyber_edu_joongbu);	
                } else {
                	imageView.setImageResource(R.drawable.cyber_edu);    	
                }
			}
			// The hidden value is "mediaStatus_true". The icon reuses the cyber education
			// drawables, with "stul" getting cyber_edu_stul.
			if (menuNote.equals("mediastatus_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(menuTitles[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("mediaStatus_true"); 
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("stul")) {
                	imageView.setImageResource(R.drawable.cyber_edu_stul);      
                } else {
                	imageView.setImageResource(R.drawable.cyber_edu);    	
                }
			}
			// One icon for all libraries, shared with the cyber education default. The hidden key
			// is the lowercase key unchanged.
			if (menuNote.equals("onlineedu_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(menuTitles[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("onlineedu_true"); 
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.cyber_edu);    	
			}
			// The hidden value is "appBook_true". "kpcl" or "bcul" get appbook_yellow and any
			// other code appbook.
			if (menuNote.equals("appbook_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.appbook);
				}
				else
				{
					textView.setText(menuTitles[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("appBook_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("kpcl") || LibraryCode.equals("bcul")) {
                	imageView.setImageResource(R.drawable.appbook_yellow);
                } else {
                	imageView.setImageResource(R.drawable.appbook);
                }
			}
            // The title as label, a fixed hidden key and the bculapp icon for every library code.
            if (menuNote.equals("bculapp_true")) {
                TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
                textView.setText(menuTitles[position]);
                TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
                textView_gone.setText("bculapp_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.bculapp);
            }
			// The same yellow-or-default pattern as the appbook block, with R.string.paper as the
			// English label.
			if (menuNote.equals("paper_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.paper);
				}
				else
				{
					textView.setText(menuTitles[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("paper_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
				if (LibraryCode.equals("kpcl") || LibraryCode.equals("bcul")) {
                	imageView.setImageResource(R.drawable.paper_yellow);
                } else {
                	imageView.setImageResource(R.drawable.paper);
                }
			}
			// One icon for all libraries; with LanCode "en" the label comes from
			// R.string.nationallibrary.
			if (menuNote.equals("nanet_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.nationallibrary);
				}
				else
				{
					textView.setText(menuTitles[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("nanet_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.nanet);
			}
			// One icon for all libraries; with LanCode "en" the label comes from
			// R.string.loanservice.
			if (menuNote.equals("scholar_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	if (LanCode.equals("en"))
				{
					textView.setText(R.string.loanservice);
				}
				else
				{
					textView.setText(menuTitles[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("scholar_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.scholar);
			}
			// As in the questionnaire block, the English label is a literal. The icon is
			// yesinung_img, shared with the staff block below.
			if (menuNote.equals("yesinsung_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText("Education");
				}
				else
				{
					textView.setText(menuTitles[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("yesinsung_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.yesinung_img);
			}
			// The same icon as the block above, but with no language switch and its own hidden
			// key, so the two cells differ only by label and tag.
			if (menuNote.equals("staff_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(menuTitles[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("staff_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.yesinung_img);
			}
			// The title as label and a single map icon.
			if (menuNote.equals("map_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(menuTitles[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("map_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.map);
			}
			// One icon for all libraries; with LanCode "en" the label comes from R.string.kocw.
			if (menuNote.equals("kocw_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.kocw);
				}
				else
				{
					textView.setText(menuTitles[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("kocw_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.kocw);
			}
			// The hidden value is "kyoboEbook_true", a camel-case form. "ydul" shows
			// magazine_blue; any other code shows kyobo_btn.
			if (menuNote.equals("kyoboebook_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(menuTitles[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("kyoboEbook_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("ydul")) {
                	imageView.setImageResource(R.drawable.magazine_blue);
                } else {
                	imageView.setImageResource(R.drawable.kyobo_btn);
                }
			}
			// No language switch. Four codes share magazine_deep_navy; any other code, including
			// "djcl", gets magazine.
			if (menuNote.equals("magazine_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(menuTitles[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("magazine_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
            	if (LibraryCode.equals("yongin") || LibraryCode.equals("yscl") || LibraryCode.equals("cnue") || LibraryCode.equals("silla")) {
                	imageView.setImageResource(R.drawable.magazine_deep_navy);
                } else {
                	imageView.setImageResource(R.drawable.magazine);
                }
			}
			// "tjul" takes readingskill_default; any other code takes readingskill.
			if (menuNote.equals("reading_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(menuTitles[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("reading_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);  
                if (LibraryCode.equals("tjul")) {
                	imageView.setImageResource(R.drawable.readingskill_default);
                } else {
                	imageView.setImageResource(R.drawable.readingskill);
                }
			}
			// The two keys keep separate hidden values. "tjul" shows the studyroom drawable here,
			// and any other code shows summary.
			if (menuNote.equals("summary_true")
				|| menuNote.equals("help_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				textView.setText(menuTitles[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	
		    	// menuNote is tested again to choose which of the two keys is written to the
		    	// hidden label.
		    	if (menuNote.equals("summary_true"))
		    	{
		    		textView_gone.setText("summary_true");
		    	}
		    	else
		    	{
		    		textView_gone.setText("help_true");
		    	}
		    	
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("tjul")) {
                	imageView.setImageResource(R.drawable.studyroom);
                } else {
                	imageView.setImageResource(R.drawable.summary);
                }
			}
			// Both keys are stored as "elearn_true". The default icon is cycl_krpia, the drawable
			// the krpia block shows for "cycl". "baul" and "dwcl" have their own icons.
			if (	menuNote.equals("elearn_true")
					|| menuNote.equals("bugs_elearn_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(menuTitles[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("elearn_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);  
				if (LibraryCode.equals("baul")) {
                	imageView.setImageResource(R.drawable.baul_elearning);
				} else if (LibraryCode.equals("dwcl")) {
                	imageView.setImageResource(R.drawable.booklearnning_dwcl);
				} else {
                	imageView.setImageResource(R.drawable.cycl_krpia);
				}
			}
			// One icon for every library and the title as label.
			if (menuNote.equals("lecture_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(menuTitles[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("lecture_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);  
                imageView.setImageResource(R.drawable.lecture_service_kkot);
			}
			// One icon for every library and the title as label, with the lowercase key as the
			// hidden value.
			if (menuNote.equals("yonginuniv_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(menuTitles[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("yonginuniv_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);  
                imageView.setImageResource(R.drawable.yongin_univ);
			}
			// One icon for every library and the title as label.
			if (menuNote.equals("visit_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(menuTitles[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("visit_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);  
                imageView.setImageResource(R.drawable.visit_joongbu);
			}
			// "chimsin" takes schedule_chimsin; any other code, including "siul", takes schedule.
			if (menuNote.equals("schedule_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(menuTitles[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("schedule_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);  
                if (LibraryCode.equals("chimsin")) {
                	imageView.setImageResource(R.drawable.schedule_chimsin);
                } else {
                	imageView.setImageResource(R.drawable.schedule);
                }
			}    
			// One icon for every library and the title as label.
			if (menuNote.equals("education_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(menuTitles[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("education_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);  
                imageView.setImageResource(R.drawable.education);
			}    
			// The key "false" marks a blank cell. Label and image are set to GONE instead of
			// filled, so the cell still takes its slot in the grid and positions keep counting,
			// but it shows nothing. Its hidden label is left as the layout defines it.
			if (menuNote.equals("false"))
			{
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
				
				textView.setVisibility(View.GONE);
				imageView.setVisibility(View.GONE);
			}
			
			// Reached only from the inflating branch. The else below answers a non-null
			// convertView by calling this method again with null, so no view is ever reused. Each
			// request pays for a full inflation and for the lookups, and the enterRow test runs
			// again on that pass, where flag decides whether the override can still apply.
			return gridView;
	    } else {
		    // 다시 쓰라고 넘겨받은 뷰는 다른 칸의 것이라 이 칸의 뷰를 새로 만든다
		    return getView(position, null, parent);
	    }
	}
 
    /**
     * The titles array alone sets the cell count. Example: five titles and five keys give five
     * cells, including any cells hidden by a "false" key.
     */
    @Override
    public int getCount() {
    	return menuTitles.length;
    }
 
    /**
     * No item object is exposed; a cell's kind is read from its hidden label, not from here.
     */
    @Override
    public Object getItem(int position) {
    	return null;
    }
 
    /**
     * Every position reports the same ID, so IDs cannot tell cells apart.
     */
    @Override
    public long getItemId(int position) {
    	return 0;
    }
 
}
