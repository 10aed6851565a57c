package kr.ac.peldelia.library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ImageAdapter extends BaseAdapter {
 
	private Context context;
	private final String[] mobileValues;
	private final String[] mobileValues_tf;
	private String LibraryCode;
	String mobile_value_boolean="";
	
	public ImageAdapter(Context context, String[] mobileValues,  String[] mobileValues_tf, String LibraryCode) {
		this.context = context;
		this.mobileValues = mobileValues;
	    this.mobileValues_tf = mobileValues_tf;
	
	    this.LibraryCode = LibraryCode;
	}
 
    int flag = 1;
    SharedPreference share = new SharedPreference();
    
    @Override
	public View getView(int position, View convertView, ViewGroup parent) {
    	
		if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
			//텍스트와 이미지 합친 layout 설정
			View gridView = inflater.inflate(R.layout.iconview, null);
	
			if(!share.getSharedPreference(context, "enterRow").equals("empty") && flag == 1)
			{
				mobile_value_boolean = share.getSharedPreference(context, "enterRow").toLowerCase();
				flag = 2;
				position = 4;
			}
			else
			{
				mobile_value_boolean = mobileValues_tf[position].toLowerCase();
			}
			
			String LanCode = share.getSharedPreference(context, "lancode");

			if (mobile_value_boolean.equals("newbook_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(mobileValues[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("newbook_true");
				ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
				if (LibraryCode.equals("bcul")) {
					imageView.setImageResource(R.drawable.newbook_yellow);
				} 
			}
			if (mobile_value_boolean.equals("newnonbook_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(mobileValues[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("newnonbook_true");
				ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
				if (LibraryCode.equals("dacl")) {
					imageView.setImageResource(R.drawable.nonbook_pink);
				} 
			}
			if (mobile_value_boolean.equals("intro_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(mobileValues[position]);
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
			if (mobile_value_boolean.equals("guide_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.guide);
				}
				else
				{
					textView.setText(mobileValues[position]);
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
			if (mobile_value_boolean.equals("contact_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.callInfo);
				}
				else
				{
					textView.setText(mobileValues[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("contact_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.contact);
			}
			if (mobile_value_boolean.equals("morningbook_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.callInfo);
				}
				else
				{
					textView.setText(mobileValues[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("morningbook_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("joongbu")) {
                	imageView.setImageResource(R.drawable.morningbook_joongbu);
                }
			}
			if (mobile_value_boolean.equals("location_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(mobileValues[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("location_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.location);
			}
			if (mobile_value_boolean.equals("form_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(mobileValues[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("form_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.form);
			}
			if (	mobile_value_boolean.equals("notice_true") 
					|| mobile_value_boolean.equals("bugs_notice_true")	) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.notice);
				}
				else
				{
					textView.setText(mobileValues[position]);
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
			if (mobile_value_boolean.equals("review_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(mobileValues[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("review_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.review);
			}
			if (mobile_value_boolean.equals("event_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.event);
				}
				else
				{
					textView.setText(mobileValues[position]);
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
			if (	   mobile_value_boolean.equals("free_true")	
					|| mobile_value_boolean.equals("board_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.free);
				}
				else
				{
					textView.setText(mobileValues[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	
		    	if (mobile_value_boolean.equals("free_true"))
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
			if (mobile_value_boolean.equals("lost_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.lost);
				}
				else
				{
					textView.setText(mobileValues[position]);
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
			if (mobile_value_boolean.equals("faq_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.faq);
				}
				else
				{
					textView.setText(mobileValues[position]);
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
			if (mobile_value_boolean.equals("qna_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.qna);
				}
				else
				{
					textView.setText(mobileValues[position]);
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
			if (mobile_value_boolean.equals("reconmmend_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.reconmmend);
				}
				else
				{
					textView.setText(mobileValues[position]);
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
			if (mobile_value_boolean.equals("bestbook_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(mobileValues[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("bestbook_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.bestbook);
			}
			if (	mobile_value_boolean.equals("bookstatus_true")
					|| mobile_value_boolean.equals("bugs_bookstatus_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.status);
				}
				else
				{
					textView.setText(mobileValues[position]);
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
			if (mobile_value_boolean.equals("myfolder_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(mobileValues[position]);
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
			if (mobile_value_boolean.equals("bugs_myfolder_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(mobileValues[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("bugs_myfolder_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.myfolder);
			}
			if (mobile_value_boolean.equals("document_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(mobileValues[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("document_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.document);
			}
			if (	mobile_value_boolean.equals("wishbook_true")
					|| mobile_value_boolean.equals("bugs_wishbook_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.wishBook);
				}
				else
				{
					textView.setText(mobileValues[position]);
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
			if (	mobile_value_boolean.equals("domestic_info_true")
					|| mobile_value_boolean.equals("bugs_domestic_info_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(mobileValues[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("domestic_info_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("siul")) {
                	imageView.setImageResource(R.drawable.domestic_db_siul);
                } else {
                	imageView.setImageResource(R.drawable.domestic_db);
                }
			}
			if (	mobile_value_boolean.equals("foreign_info_true")
					|| mobile_value_boolean.equals("bugs_foreign_info_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(mobileValues[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("foreign_info_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("siul")) {
                	imageView.setImageResource(R.drawable.foreign_db_siul);
                } else {
                	imageView.setImageResource(R.drawable.foreign_info);
                }
			}
			if (mobile_value_boolean.equals("moviedvd_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.movieDvd);
				}
				else
				{
					textView.setText(mobileValues[position]);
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
			if (mobile_value_boolean.equals("dvd_question_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(mobileValues[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("dvd_question_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.movie_dvd);
			} 
			if (	mobile_value_boolean.equals("msg_true")	
					|| mobile_value_boolean.equals("bugs_msg_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.message);
				}
				else
				{
					textView.setText(mobileValues[position]);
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
			if (	   mobile_value_boolean.equals("journal_true")	
					|| mobile_value_boolean.equals("bugs_journal_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					if (LibraryCode.equals("hccl")) {
						textView.setText(R.string.webzine);
					} else {
						textView.setText(R.string.eJeornal);
					}
				}
				else
				{
					textView.setText(mobileValues[position]);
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
			if (mobile_value_boolean.equals("db_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.db);
				}
				else
				{
					textView.setText(mobileValues[position]);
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
			if (	mobile_value_boolean.equals("domestic_db_true")	
					|| mobile_value_boolean.equals("bugs_domestic_db_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(mobileValues[position]);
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
			if (	mobile_value_boolean.equals("foreign_db_true")	
					|| mobile_value_boolean.equals("bugs_foreign_db_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(mobileValues[position]);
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
			if (mobile_value_boolean.equals("krpia_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.krpia);
				}
				else
				{
					textView.setText(mobileValues[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("krpia_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("cycl")) {
                	imageView.setImageResource(R.drawable.cycl_krpia);
                }
			}
			if (mobile_value_boolean.equals("kiss_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.kiss);
				}
				else
				{
					textView.setText(mobileValues[position]);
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
			if (mobile_value_boolean.equals("erun_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.eRun);
				}
				else
				{
					textView.setText(mobileValues[position]);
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
			if (	   mobile_value_boolean.equals("audiobook_true")	
					|| mobile_value_boolean.equals("bugs_audiobook_true") 
					|| mobile_value_boolean.equals("bugs_audio_true")) {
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
					textView.setText(mobileValues[position]);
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
			if (	mobile_value_boolean.equals("ebook_true")
					|| mobile_value_boolean.equals("bugs_ebook_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					if (LibraryCode.equals("hccl")) {
						textView.setText(R.string.hcclEBook);
					}
					else {
						textView.setText(R.string.eBook);
					}
				}
				else
				{
					textView.setText(mobileValues[position]);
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
			if (mobile_value_boolean.equals("jisik_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.jisik);
				}
				else
				{
					textView.setText(mobileValues[position]);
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
			if (mobile_value_boolean.equals("information_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.infomation);
				}
				else
				{
					textView.setText(mobileValues[position]);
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
			if (mobile_value_boolean.equals("question_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText("Education Questionnaire");
				}
				else
				{
					textView.setText(mobileValues[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("question_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.poll);
			}
			if (mobile_value_boolean.equals("ioneis_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.ioneis);
				}
				else
				{
					textView.setText(mobileValues[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("ioneis_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("cycl")) {
                	imageView.setImageResource(R.drawable.cycl_ioneis);
                }
			}
			if (mobile_value_boolean.equals("riss_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(mobileValues[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("riss_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.riss);
			}
			if (	   mobile_value_boolean.equals("video_true")	
					|| mobile_value_boolean.equals("media_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.video);
				}
				else
				{
					textView.setText(mobileValues[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	
		    	if (mobile_value_boolean.equals("video_true"))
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
			if (	   mobile_value_boolean.equals("clicker_true")
					|| mobile_value_boolean.equals("bugs_clicker_true")
                    ) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	if (LanCode.equals("en"))
				{
					textView.setText(R.string.clicker);
				}
				else if (LibraryCode.equals("bugs"))
				{
					textView.setText("열람실 좌석현황");
				}	
				else
				{
					textView.setText(mobileValues[position]);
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
			if (mobile_value_boolean.equals("seat_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(mobileValues[position]);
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
			if (mobile_value_boolean.equals("studyroom_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en")) 
				{
					textView.setText(R.string.studyroom);
				}
				else
				{
					textView.setText(mobileValues[position]);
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
			if (	   mobile_value_boolean.equals("cyberedu_true")	
					|| mobile_value_boolean.equals("pc_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	if (LanCode.equals("en"))
				{
					textView.setText(R.string.cyberedu);
				}
				else
				{
					textView.setText(mobileValues[position]);
				}
		    	
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	if (mobile_value_boolean.equals("cyberedu_true"))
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
			if (mobile_value_boolean.equals("mediastatus_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(mobileValues[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("mediaStatus_true"); 
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("stul")) {
                	imageView.setImageResource(R.drawable.cyber_edu_stul);      
                } else {
                	imageView.setImageResource(R.drawable.cyber_edu);    	
                }
			}
			if (mobile_value_boolean.equals("onlineedu_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(mobileValues[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("onlineedu_true"); 
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.cyber_edu);    	
			}
			if (mobile_value_boolean.equals("appbook_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.appbook);
				}
				else
				{
					textView.setText(mobileValues[position]);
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
            if (mobile_value_boolean.equals("bculapp_true")) {
                TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
                textView.setText(mobileValues[position]);
                TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
                textView_gone.setText("bculapp_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.bculapp);
            }
			if (mobile_value_boolean.equals("paper_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.paper);
				}
				else
				{
					textView.setText(mobileValues[position]);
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
			if (mobile_value_boolean.equals("nanet_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.nationallibrary);
				}
				else
				{
					textView.setText(mobileValues[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("nanet_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.nanet);
			}
			if (mobile_value_boolean.equals("scholar_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	if (LanCode.equals("en"))
				{
					textView.setText(R.string.loanservice);
				}
				else
				{
					textView.setText(mobileValues[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("scholar_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.scholar);
			}
			if (mobile_value_boolean.equals("yesinsung_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText("Education");
				}
				else
				{
					textView.setText(mobileValues[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("yesinsung_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.yesinung_img);
			}
			if (mobile_value_boolean.equals("staff_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(mobileValues[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("staff_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.yesinung_img);
			}
			if (mobile_value_boolean.equals("map_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(mobileValues[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("map_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.map);
			}
			if (mobile_value_boolean.equals("kocw_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				if (LanCode.equals("en"))
				{
					textView.setText(R.string.loanservice);
				}
				else
				{
					textView.setText(mobileValues[position]);
				}
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("kocw_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                imageView.setImageResource(R.drawable.kocw);
			}
			if (mobile_value_boolean.equals("kyoboebook_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(mobileValues[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("kyoboEbook_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
                if (LibraryCode.equals("ydul")) {
                	imageView.setImageResource(R.drawable.magazine_blue);
                } else {
                	imageView.setImageResource(R.drawable.kyobo_btn);
                }
			}
			if (mobile_value_boolean.equals("magazine_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(mobileValues[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("magazine_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
            	if (LibraryCode.equals("yongin") || LibraryCode.equals("yscl") || LibraryCode.equals("cnue") || LibraryCode.equals("silla")) {
                	imageView.setImageResource(R.drawable.magazine_deep_navy);
                } else {
                	imageView.setImageResource(R.drawable.magazine);
                }
			}
			if (mobile_value_boolean.equals("reading_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(mobileValues[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("reading_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);  
                if (LibraryCode.equals("tjul")) {
                	imageView.setImageResource(R.drawable.readingskill_default);
                } else {
                	imageView.setImageResource(R.drawable.readingskill);
                }
			}
			if (mobile_value_boolean.equals("summary_true")
				|| mobile_value_boolean.equals("help_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				textView.setText(mobileValues[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	
		    	if (mobile_value_boolean.equals("summary_true"))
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
			if (	mobile_value_boolean.equals("elearn_true")
					|| mobile_value_boolean.equals("bugs_elearn_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(mobileValues[position]);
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
			if (mobile_value_boolean.equals("lecture_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(mobileValues[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("lecture_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);  
                imageView.setImageResource(R.drawable.lecture_service_kkot);
			}
			if (mobile_value_boolean.equals("yonginuniv_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(mobileValues[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("yonginuniv_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);  
                imageView.setImageResource(R.drawable.yongin_univ);
			}
			if (mobile_value_boolean.equals("visit_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(mobileValues[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("visit_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);  
                imageView.setImageResource(R.drawable.visit_joongbu);
			}
			if (mobile_value_boolean.equals("schedule_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(mobileValues[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("schedule_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);  
                if (LibraryCode.equals("chimsin")) {
                	imageView.setImageResource(R.drawable.schedule_chimsin);
                } else {
                	imageView.setImageResource(R.drawable.schedule);
                }
			}    
			if (mobile_value_boolean.equals("education_true")) {
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
		    	textView.setText(mobileValues[position]);
		    	TextView textView_gone = (TextView) gridView.findViewById(R.id.grid_item_title_gone);
		    	textView_gone.setText("education_true");
                ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);  
                imageView.setImageResource(R.drawable.education);
			}    
			if (mobile_value_boolean.equals("false"))
			{
				TextView textView = (TextView) gridView.findViewById(R.id.grid_item_label);
				ImageView imageView = (ImageView) gridView.findViewById(R.id.grid_item_image);
				
				textView.setVisibility(View.GONE);
				imageView.setVisibility(View.GONE);
			}
			
			return gridView;
	    } else {
		    // 다시 쓰라고 넘겨받은 뷰는 다른 칸의 것이라 이 칸의 뷰를 새로 만든다
		    return getView(position, null, parent);
	    }
	}
 
    @Override
    public int getCount() {
    	return mobileValues.length;
    }
 
    @Override
    public Object getItem(int position) {
    	return null;
    }
 
    @Override
    public long getItemId(int position) {
    	return 0;
    }
 
}
