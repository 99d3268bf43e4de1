/*
 * Turns Android layout resource ids and root-view tags into data-binding objects for the app's 52
 * bound layouts, as a DataBinderMapper subclass. A layout id is first converted through
 * INTERNAL_LAYOUT_ID_LOOKUP into a dense internal number from 1 to 52. The single-view
 * getDataBinder then picks one of two switch helpers by that number and checks the root view's tag
 * string before constructing the matching binding class. getLayoutId runs the reverse direction,
 * from a tag string back to a layout id, and convertBrIdToString turns a bindable-property number
 * into its name. All lookup tables are static, filled once in static initializers and only read by
 * the methods here, so every instance shares them.
 */
package com.xy0.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.xy0.app.binding.NormalTitleBinding;
import com.xy0.app.binding.HomeTheme3FragmentBinding;
import com.xy0.app.binding.GamePlatformItemBinding;
import com.xy0.app.binding.ActivityMainBindingImpl;
import com.xy0.app.binding.FragmentHomeTheme4BindingImpl;
import com.xy0.app.binding.ReceiveNumberBindingImpl;
import com.xy0.app.binding.OneButtonDialogBindingImpl;
import com.xy0.app.binding.HomeTheme5FragmentBindingImpl;
import com.xy0.app.binding.ItemSolitaireDetailsBindingImpl;
import com.xy0.app.binding.ChatGameRecordItemBindingImpl;
import com.xy0.app.binding.RealPersonGameBindingImpl;
import com.xy0.app.binding.Theme3GameBindingImpl;
import com.xy0.app.binding.GameRecordItemBindingImpl;
import com.xy0.app.binding.ChatGameSaoleiTipBindingImpl;
import com.xy0.app.binding.SendCattleRedPacketBindingImpl;
import com.xy0.app.binding.Theme4GameBindingImpl;
import com.xy0.app.binding.HomeTabBindingImpl;
import com.xy0.app.binding.ChatNoticeBinding;
import com.xy0.app.binding.SendMineSweepingRedPacketBinding2;
import com.xy0.app.binding.ThemeFiveGamesBinding;
import com.xy0.app.binding.ItemThemeHotGameBindingImpl;
import com.xy0.app.binding.ChatGameTipItemBindingImpl;
import com.xy0.app.binding.SendSolitaireRedPacketBindingImpl;
import com.xy0.app.binding.RoomItemBinding;
import com.xy0.app.binding.GameItemBinding;
import com.xy0.app.binding.ChatRoomListBindingImpl;
import com.xy0.app.binding.TransferDealerBindingImpl;
import com.xy0.app.binding.ChessGameItemBindingImpl;
import com.xy0.app.binding.GameLogoItemBinding;
import com.xy0.app.binding.ChatWalletBindingImpl;
import com.xy0.app.binding.TransferDealerItemBindingImpl;
import com.xy0.app.binding.ItemGameBindingImpl;
import com.xy0.app.binding.ItemThemeLogoBindingImpl;
import com.xy0.app.binding.ActivityChessGameBindingImpl;
import com.xy0.app.binding.FragmentChessGameBindingImpl;
import com.xy0.app.binding.ItemHomeFavoriteBindingImpl;
import com.xy0.app.binding.ContentItemBinding;
import com.xy0.app.binding.ActivityDefaultRedEnvelopeBindingImpl;
import com.xy0.app.binding.FragmentHomeMainBindingImpl;
import com.xy0.app.binding.GameItemBindingImpl;
import com.xy0.app.binding.ImageItemBindingImpl;
import com.xy0.app.binding.ActivityFavoriteBindingImpl;
import com.xy0.app.binding.FragmentHomeTheme1BindingImpl;
import com.xy0.app.binding.ItemGameBindingImpl2;
import com.xy0.app.binding.ItemTheme3GameBindingImpl;
import com.xy0.app.binding.ScrollContentBindingImpl;
import com.xy0.app.binding.HomeTheme2FragmentBindingImpl;
import com.xy0.app.binding.BetRecordItemBindingImpl;
import com.xy0.app.binding.HotGameItemBindingImpl;
import com.gamehall.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so any number of instances behave the same; every answer comes from the
 * static tables and the switch helpers below.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 52, in the same order as the static block and the switch
   * cases. 0 is never used because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this mapper does not handle. Adding a layout means a new
   * constant after 52, a put in the static block, a case in the helper its number falls into, and
   * a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCATTLEREDPACKETDETAILS = 1;

  private static final int LAYOUT_ACTIVITYCHATGAMEMONEYTRANSFEROUT = 2;

  private static final int LAYOUT_ACTIVITYCHATGAMERECORD = 3;

  private static final int LAYOUT_ACTIVITYCHATGAMERECORDITEM = 4;

  private static final int LAYOUT_ACTIVITYCHATGAMESAOLEITIP = 5;

  private static final int LAYOUT_ACTIVITYCHATGAMETIP = 6;

  private static final int LAYOUT_ACTIVITYCHATGAMETIPITEM = 7;

  private static final int LAYOUT_ACTIVITYCHATROOMLIST2 = 8;

  private static final int LAYOUT_ACTIVITYCHATWALLET = 9;

  private static final int LAYOUT_ACTIVITYCHESSGAME = 10;

  private static final int LAYOUT_ACTIVITYDEFAULTREDENVELOPE = 11;

  private static final int LAYOUT_ACTIVITYFAVORITE = 12;

  private static final int LAYOUT_ACTIVITYIMAGE = 13;

  private static final int LAYOUT_ACTIVITYIMAGEWALLET = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYONEBUTTONDIALOG = 16;

  private static final int LAYOUT_ACTIVITYREALPERSONGAME = 17;

  private static final int LAYOUT_ACTIVITYSENDCATTLEREDPACKET = 18;

  private static final int LAYOUT_ACTIVITYSENDMINESWEEPINGREDPACKET = 19;

  private static final int LAYOUT_ACTIVITYSENDSOLITAIREREDPACKET = 20;

  private static final int LAYOUT_ACTIVITYTRANSFERDEALER = 21;

  private static final int LAYOUT_ACTIVITYTRANSFERDEALERITEM = 22;

  private static final int LAYOUT_FRAGMENTCHESSGAME = 23;

  private static final int LAYOUT_FRAGMENTHOMEMAIN = 24;

  private static final int LAYOUT_FRAGMENTHOMETHEME1 = 25;

  private static final int LAYOUT_FRAGMENTHOMETHEME2 = 26;

  private static final int LAYOUT_FRAGMENTHOMETHEME3 = 27;

  private static final int LAYOUT_FRAGMENTHOMETHEME4 = 28;

  private static final int LAYOUT_FRAGMENTHOMETHEME5 = 29;

  private static final int LAYOUT_FRAGMENTTHEME3GAME = 30;

  private static final int LAYOUT_FRAGMENTTHEME4GAME = 31;

  private static final int LAYOUT_FRAGMENTTHEME5GAME = 32;

  private static final int LAYOUT_ITEMCHATROOMLIST = 33;

  private static final int LAYOUT_ITEMCHESSGAME = 34;

  private static final int LAYOUT_ITEMELECTRONGAME = 35;

  private static final int LAYOUT_ITEMHOMEFAVORITE = 36;

  private static final int LAYOUT_ITEMHOMEOTHERGAME = 37;

  private static final int LAYOUT_ITEMHOMEQUICKMENU = 38;

  private static final int LAYOUT_ITEMNIUNIUDETAILS = 39;

  private static final int LAYOUT_ITEMREALPERSONGAME = 40;

  private static final int LAYOUT_ITEMREDGAMENOTE = 41;

  private static final int LAYOUT_ITEMSOLITAIREDETAILS = 42;

  private static final int LAYOUT_ITEMSWEEPINGDETAILS = 43;

  private static final int LAYOUT_ITEMTHEM4GAMECATEGORY = 44;

  private static final int LAYOUT_ITEMTHEME1HOTGAME = 45;

  private static final int LAYOUT_ITEMTHEME2GAME = 46;

  private static final int LAYOUT_ITEMTHEME3GAME = 47;

  private static final int LAYOUT_ITEMTHEME4CHESSGAME = 48;

  private static final int LAYOUT_ITEMTHEME4LOTTERYGAME = 49;

  private static final int LAYOUT_ITEMTHEME4SPORTGAME = 50;

  /**
   * 51 and 52 are the only ids above 50, so these two layouts are the only ones served by
   * createBindingGroupTwo: (51 - 1) / 50 = 1 and (52 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMTHEME5GAME = 51;

  private static final int LAYOUT_ITEMTHEME5HOTGAME = 52;

  /**
   * Keyed by the generated R.layout value, with the internal constant as the value. The initial
   * capacity of 52 matches the number of puts, so the static block fills it without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // Each put pairs one layout resource with its internal number. A layout missing here is never
    // bound by this mapper, even if its switch case exists, because getDataBinder reads 0 for it
    // and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cattle_red_packet_details, LAYOUT_ACTIVITYCATTLEREDPACKETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_game_money_transfer_out, LAYOUT_ACTIVITYCHATGAMEMONEYTRANSFEROUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_game_record, LAYOUT_ACTIVITYCHATGAMERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_game_record_item, LAYOUT_ACTIVITYCHATGAMERECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_game_saolei_tip, LAYOUT_ACTIVITYCHATGAMESAOLEITIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_game_tip, LAYOUT_ACTIVITYCHATGAMETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_game_tip_item, LAYOUT_ACTIVITYCHATGAMETIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room_list2, LAYOUT_ACTIVITYCHATROOMLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_wallet, LAYOUT_ACTIVITYCHATWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chess_game, LAYOUT_ACTIVITYCHESSGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_default_red_envelope, LAYOUT_ACTIVITYDEFAULTREDENVELOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite, LAYOUT_ACTIVITYFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image, LAYOUT_ACTIVITYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_wallet, LAYOUT_ACTIVITYIMAGEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_button_dialog, LAYOUT_ACTIVITYONEBUTTONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_person_game, LAYOUT_ACTIVITYREALPERSONGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_cattle_red_packet, LAYOUT_ACTIVITYSENDCATTLEREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_mine_sweeping_red_packet, LAYOUT_ACTIVITYSENDMINESWEEPINGREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_solitaire_red_packet, LAYOUT_ACTIVITYSENDSOLITAIREREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_dealer, LAYOUT_ACTIVITYTRANSFERDEALER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_dealer_item, LAYOUT_ACTIVITYTRANSFERDEALERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chess_game, LAYOUT_FRAGMENTCHESSGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_main, LAYOUT_FRAGMENTHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_theme1, LAYOUT_FRAGMENTHOMETHEME1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_theme2, LAYOUT_FRAGMENTHOMETHEME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_theme3, LAYOUT_FRAGMENTHOMETHEME3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_theme4, LAYOUT_FRAGMENTHOMETHEME4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_theme5, LAYOUT_FRAGMENTHOMETHEME5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theme3_game, LAYOUT_FRAGMENTTHEME3GAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theme4_game, LAYOUT_FRAGMENTTHEME4GAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theme5_game, LAYOUT_FRAGMENTTHEME5GAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_room_list, LAYOUT_ITEMCHATROOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chess_game, LAYOUT_ITEMCHESSGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_electron_game, LAYOUT_ITEMELECTRONGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_favorite, LAYOUT_ITEMHOMEFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_other_game, LAYOUT_ITEMHOMEOTHERGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_quick_menu, LAYOUT_ITEMHOMEQUICKMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_niuniu_details, LAYOUT_ITEMNIUNIUDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_real_person_game, LAYOUT_ITEMREALPERSONGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red_game_note, LAYOUT_ITEMREDGAMENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_solitaire_details, LAYOUT_ITEMSOLITAIREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sweeping_details, LAYOUT_ITEMSWEEPINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_them4_game_category, LAYOUT_ITEMTHEM4GAMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme1_hot_game, LAYOUT_ITEMTHEME1HOTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme2_game, LAYOUT_ITEMTHEME2GAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme3_game, LAYOUT_ITEMTHEME3GAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme4_chess_game, LAYOUT_ITEMTHEME4CHESSGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme4_lottery_game, LAYOUT_ITEMTHEME4LOTTERYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme4_sport_game, LAYOUT_ITEMTHEME4SPORTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme5_game, LAYOUT_ITEMTHEME5GAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme5_hot_game, LAYOUT_ITEMTHEME5HOTGAME);
  }

  /**
   * Multi-root variant: for a known layout it insists that the first view carries a tag, but every
   * path then ends in null, so this method builds none of the 52 layouts from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read; without this check an empty
    // array would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Yields 0 for a layout id that was never put into the table, which skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read at all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A missing tag on a layout this mapper knows is treated as an error rather than a
        // non-match, so the caller gets an exception instead of a quiet null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layout ids and for known ones whose first view is tagged.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/activity_main_0" to R.layout.activity_main. A
   * null or unknown tag yields 0, which callers must treat as no layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 at once for a null tag; the map holds no null key, so the lookup would also end in
    // 0, only later.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the absent case is turned into
    // 0 before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a bindable-property number in InnerBrLookup. An id outside 0 to 6 returns
   * null because SparseArray.get yields null for a missing key; for example convertBrIdToString(2)
   * is "data" and convertBrIdToString(7) is null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding two fresh mappers, one from the androidx.databinding
   * base adapters and one from com.drake.brv. Layouts and property ids defined in those libraries
   * are then resolved alongside this module's own; the capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles internal ids 1 to 50. Each case accepts only the exact tag "layout/<layout name>_0"
   * and constructs the binding for the view; any other tag throws IllegalArgumentException naming
   * the layout and the tag received. An id with no case here falls through to null.
   */
  private ViewDataBinding createBindingGroupOne(androidx.databinding.DataBindingComponent component, android.view.View view, int internalId, Object tag) {
    switch (internalId) {
      case  LAYOUT_ACTIVITYCATTLEREDPACKETDETAILS: {
        // The comparison is written as literal.equals(tag), so a non-String tag or the tag of
        // another layout simply fails the match and reaches the throw, never a
        // NullPointerException.
        if ("layout/activity_cattle_red_packet_details_0".equals(tag)) {
          // Fully qualified because this binding class is not among the imports, and its name does
          // not follow the layout name; look for this class when changing
          // activity_cattle_red_packet_details.
          return new com.xy0.app.binding.CattleRedPacketDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cattle_red_packet_details is invalid. Received: " + tag);
      }
      // This case and the next also use fully qualified classes that are not imported;
      // ActivityGameMoneyTransferOutBindingImpl drops the "chat" part of its layout name.
      case  LAYOUT_ACTIVITYCHATGAMEMONEYTRANSFEROUT: {
        if ("layout/activity_chat_game_money_transfer_out_0".equals(tag)) {
          return new com.xy0.app.binding.ActivityGameMoneyTransferOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_game_money_transfer_out is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATGAMERECORD: {
        if ("layout/activity_chat_game_record_0".equals(tag)) {
          return new com.xy0.app.binding.ActivityChatGameRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_game_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATGAMERECORDITEM: {
        if ("layout/activity_chat_game_record_item_0".equals(tag)) {
          return new ChatGameRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_game_record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATGAMESAOLEITIP: {
        if ("layout/activity_chat_game_saolei_tip_0".equals(tag)) {
          return new ChatGameSaoleiTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_game_saolei_tip is invalid. Received: " + tag);
      }
      // activity_chat_game_tip is bound by ChatNoticeBinding, not by a class named after the
      // layout, so changes to that layout's variables must be matched in that class.
      case  LAYOUT_ACTIVITYCHATGAMETIP: {
        if ("layout/activity_chat_game_tip_0".equals(tag)) {
          return new ChatNoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_game_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATGAMETIPITEM: {
        if ("layout/activity_chat_game_tip_item_0".equals(tag)) {
          return new ChatGameTipItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_game_tip_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATROOMLIST2: {
        if ("layout/activity_chat_room_list2_0".equals(tag)) {
          return new ChatRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_room_list2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATWALLET: {
        if ("layout/activity_chat_wallet_0".equals(tag)) {
          return new ChatWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHESSGAME: {
        if ("layout/activity_chess_game_0".equals(tag)) {
          return new ActivityChessGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chess_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEFAULTREDENVELOPE: {
        if ("layout/activity_default_red_envelope_0".equals(tag)) {
          return new ActivityDefaultRedEnvelopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_default_red_envelope is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVORITE: {
        if ("layout/activity_favorite_0".equals(tag)) {
          return new ActivityFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorite is invalid. Received: " + tag);
      }
      // activity_image is served by ScrollContentBindingImpl, and activity_image_wallet below is
      // served by NormalTitleBinding. Binding class names here do not derive from layout names, so
      // this switch is where to find which class goes with which layout.
      case  LAYOUT_ACTIVITYIMAGE: {
        if ("layout/activity_image_0".equals(tag)) {
          return new ScrollContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEWALLET: {
        if ("layout/activity_image_wallet_0".equals(tag)) {
          return new NormalTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONEBUTTONDIALOG: {
        if ("layout/activity_one_button_dialog_0".equals(tag)) {
          return new OneButtonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_one_button_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALPERSONGAME: {
        if ("layout/activity_real_person_game_0".equals(tag)) {
          return new RealPersonGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_person_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDCATTLEREDPACKET: {
        if ("layout/activity_send_cattle_red_packet_0".equals(tag)) {
          return new SendCattleRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_cattle_red_packet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDMINESWEEPINGREDPACKET: {
        if ("layout/activity_send_mine_sweeping_red_packet_0".equals(tag)) {
          return new SendMineSweepingRedPacketBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_mine_sweeping_red_packet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDSOLITAIREREDPACKET: {
        if ("layout/activity_send_solitaire_red_packet_0".equals(tag)) {
          return new SendSolitaireRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_solitaire_red_packet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERDEALER: {
        if ("layout/activity_transfer_dealer_0".equals(tag)) {
          return new TransferDealerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_dealer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSFERDEALERITEM: {
        if ("layout/activity_transfer_dealer_item_0".equals(tag)) {
          return new TransferDealerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_dealer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHESSGAME: {
        if ("layout/fragment_chess_game_0".equals(tag)) {
          return new FragmentChessGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chess_game is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMAIN: {
        if ("layout/fragment_home_main_0".equals(tag)) {
          return new FragmentHomeMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMETHEME1: {
        if ("layout/fragment_home_theme1_0".equals(tag)) {
          return new FragmentHomeTheme1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_theme1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMETHEME2: {
        if ("layout/fragment_home_theme2_0".equals(tag)) {
          return new HomeTheme2FragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_theme2 is invalid. Received: " + tag);
      }
      // fragment_home_theme3 uses HomeTheme3FragmentBinding, while its neighbours theme2 and
      // theme5 use HomeTheme2FragmentBindingImpl and HomeTheme5FragmentBindingImpl. The naming
      // pattern is not uniform, so check the case before assuming a class name.
      case  LAYOUT_FRAGMENTHOMETHEME3: {
        if ("layout/fragment_home_theme3_0".equals(tag)) {
          return new HomeTheme3FragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_theme3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMETHEME4: {
        if ("layout/fragment_home_theme4_0".equals(tag)) {
          return new FragmentHomeTheme4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_theme4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMETHEME5: {
        if ("layout/fragment_home_theme5_0".equals(tag)) {
          return new HomeTheme5FragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_theme5 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHEME3GAME: {
        if ("layout/fragment_theme3_game_0".equals(tag)) {
          return new Theme3GameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theme3_game is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHEME4GAME: {
        if ("layout/fragment_theme4_game_0".equals(tag)) {
          return new Theme4GameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theme4_game is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHEME5GAME: {
        if ("layout/fragment_theme5_game_0".equals(tag)) {
          return new ThemeFiveGamesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theme5_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATROOMLIST: {
        if ("layout/item_chat_room_list_0".equals(tag)) {
          return new RoomItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_room_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHESSGAME: {
        if ("layout/item_chess_game_0".equals(tag)) {
          return new ChessGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chess_game is invalid. Received: " + tag);
      }
      // item_electron_game builds ItemGameBindingImpl, while item_home_quick_menu below builds
      // ItemGameBindingImpl2. These are two distinct imported classes, so a change to one layout
      // must go to the class with the matching suffix.
      case  LAYOUT_ITEMELECTRONGAME: {
        if ("layout/item_electron_game_0".equals(tag)) {
          return new ItemGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_electron_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFAVORITE: {
        if ("layout/item_home_favorite_0".equals(tag)) {
          return new ItemHomeFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_favorite is invalid. Received: " + tag);
      }
      // item_home_other_game builds GameItemBindingImpl, while item_theme2_game further down
      // builds GameItemBinding; the two are imported separately and are not interchangeable.
      case  LAYOUT_ITEMHOMEOTHERGAME: {
        if ("layout/item_home_other_game_0".equals(tag)) {
          return new GameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_other_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEQUICKMENU: {
        if ("layout/item_home_quick_menu_0".equals(tag)) {
          return new ItemGameBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_quick_menu is invalid. Received: " + tag);
      }
      // From here to the end of this switch, each item layout is served by a class whose name is
      // unrelated to its layout file, for example item_niuniu_details by BetRecordItemBindingImpl
      // and item_sweeping_details by GameRecordItemBindingImpl.
      case  LAYOUT_ITEMNIUNIUDETAILS: {
        if ("layout/item_niuniu_details_0".equals(tag)) {
          return new BetRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_niuniu_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREALPERSONGAME: {
        if ("layout/item_real_person_game_0".equals(tag)) {
          return new GamePlatformItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_real_person_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREDGAMENOTE: {
        if ("layout/item_red_game_note_0".equals(tag)) {
          return new ReceiveNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_game_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOLITAIREDETAILS: {
        if ("layout/item_solitaire_details_0".equals(tag)) {
          return new ItemSolitaireDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_solitaire_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSWEEPINGDETAILS: {
        if ("layout/item_sweeping_details_0".equals(tag)) {
          return new GameRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sweeping_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEM4GAMECATEGORY: {
        if ("layout/item_them4_game_category_0".equals(tag)) {
          return new HomeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_them4_game_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEME1HOTGAME: {
        if ("layout/item_theme1_hot_game_0".equals(tag)) {
          return new ItemThemeHotGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theme1_hot_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEME2GAME: {
        if ("layout/item_theme2_game_0".equals(tag)) {
          return new GameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theme2_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEME3GAME: {
        if ("layout/item_theme3_game_0".equals(tag)) {
          return new GameLogoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theme3_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEME4CHESSGAME: {
        if ("layout/item_theme4_chess_game_0".equals(tag)) {
          return new ItemThemeLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theme4_chess_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEME4LOTTERYGAME: {
        if ("layout/item_theme4_lottery_game_0".equals(tag)) {
          return new ContentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theme4_lottery_game is invalid. Received: " + tag);
      }
      // item_theme4_sport_game has internal id 50, the last one this helper covers; (50 - 1) / 50
      // = 0 keeps it in group one.
      case  LAYOUT_ITEMTHEME4SPORTGAME: {
        if ("layout/item_theme4_sport_game_0".equals(tag)) {
          return new ImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theme4_sport_game is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id without a case here, such as 51 or 52. getDataBinder never
    // routes those ids to this method, because its index formula sends them to group two.
    return null;
  }

  /**
   * Covers internal ids 51 and 52 with the same exact-tag check and the same exception as
   * createBindingGroupOne; ids 1 to 50 have no case here and return null.
   */
  private ViewDataBinding createBindingGroupTwo(androidx.databinding.DataBindingComponent component, android.view.View view, int internalId, Object tag) {
    switch (internalId) {
      case  LAYOUT_ITEMTHEME5GAME: {
        if ("layout/item_theme5_game_0".equals(tag)) {
          // item_theme5_game is bound by ItemTheme3GameBindingImpl, a name that points to theme 3;
          // the switch, not the class name, decides the pairing.
          return new ItemTheme3GameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theme5_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEME5HOTGAME: {
        if ("layout/item_theme5_hot_game_0".equals(tag)) {
          return new HotGameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theme5_hot_game is invalid. Received: " + tag);
      }
    }
    // Null for any id other than 51 or 52.
    return null;
  }

  /**
   * Main entry point: a known layout needs a tagged root view and is dispatched to a helper by its
   * internal id, while an unknown layout id returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int layoutId) {
    // 0 means the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout id a null view throws NullPointerException here; for an unknown id the
      // view is never read.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is a hard error for a known layout, the same as in the multi-view
        // overload.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only indexes 0 and 1 have cases. An internal id above 100 would give index 2 and fall
      // through to null, so growing past 100 layouts needs a third helper and a third case.
      switch(methodIndex) {
        case 0: {
          return createBindingGroupOne(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return createBindingGroupTwo(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  /**
   * Maps bindable-property numbers 0 to 6 to their names for convertBrIdToString; the capacity of
   * 8 is one more than the seven puts.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Number 0 is "_all", the data-binding entry that stands for a change to every property at
      // once; the other names follow at 1 to 6.
      sKeys.put(0, "_all");
      sKeys.put(1, "view");
      sKeys.put(2, "data");
      sKeys.put(3, "v");
      sKeys.put(4, "model");
      sKeys.put(5, "homeModel");
      sKeys.put(6, "m");
    }
  }

  /**
   * Tag-string to layout-id table used by getLayoutId. Its keys are the same strings the switch
   * helpers compare against, so a tag renamed in one place but not the other breaks either the
   * lookup or the construction.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Every key has the form "layout/" plus the layout name plus "_0". The 52 entries match the
      // 52 internal constants one for one, and each value is a resource id that is also a key in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_cattle_red_packet_details_0", com.gamehall.app.R.layout.activity_cattle_red_packet_details);
      sKeys.put("layout/activity_chat_game_money_transfer_out_0", com.gamehall.app.R.layout.activity_chat_game_money_transfer_out);
      sKeys.put("layout/activity_chat_game_record_0", com.gamehall.app.R.layout.activity_chat_game_record);
      sKeys.put("layout/activity_chat_game_record_item_0", com.gamehall.app.R.layout.activity_chat_game_record_item);
      sKeys.put("layout/activity_chat_game_saolei_tip_0", com.gamehall.app.R.layout.activity_chat_game_saolei_tip);
      sKeys.put("layout/activity_chat_game_tip_0", com.gamehall.app.R.layout.activity_chat_game_tip);
      sKeys.put("layout/activity_chat_game_tip_item_0", com.gamehall.app.R.layout.activity_chat_game_tip_item);
      sKeys.put("layout/activity_chat_room_list2_0", com.gamehall.app.R.layout.activity_chat_room_list2);
      sKeys.put("layout/activity_chat_wallet_0", com.gamehall.app.R.layout.activity_chat_wallet);
      sKeys.put("layout/activity_chess_game_0", com.gamehall.app.R.layout.activity_chess_game);
      sKeys.put("layout/activity_default_red_envelope_0", com.gamehall.app.R.layout.activity_default_red_envelope);
      sKeys.put("layout/activity_favorite_0", com.gamehall.app.R.layout.activity_favorite);
      sKeys.put("layout/activity_image_0", com.gamehall.app.R.layout.activity_image);
      sKeys.put("layout/activity_image_wallet_0", com.gamehall.app.R.layout.activity_image_wallet);
      sKeys.put("layout/activity_main_0", com.gamehall.app.R.layout.activity_main);
      sKeys.put("layout/activity_one_button_dialog_0", com.gamehall.app.R.layout.activity_one_button_dialog);
      sKeys.put("layout/activity_real_person_game_0", com.gamehall.app.R.layout.activity_real_person_game);
      sKeys.put("layout/activity_send_cattle_red_packet_0", com.gamehall.app.R.layout.activity_send_cattle_red_packet);
      sKeys.put("layout/activity_send_mine_sweeping_red_packet_0", com.gamehall.app.R.layout.activity_send_mine_sweeping_red_packet);
      sKeys.put("layout/activity_send_solitaire_red_packet_0", com.gamehall.app.R.layout.activity_send_solitaire_red_packet);
      sKeys.put("layout/activity_transfer_dealer_0", com.gamehall.app.R.layout.activity_transfer_dealer);
      sKeys.put("layout/activity_transfer_dealer_item_0", com.gamehall.app.R.layout.activity_transfer_dealer_item);
      sKeys.put("layout/fragment_chess_game_0", com.gamehall.app.R.layout.fragment_chess_game);
      sKeys.put("layout/fragment_home_main_0", com.gamehall.app.R.layout.fragment_home_main);
      sKeys.put("layout/fragment_home_theme1_0", com.gamehall.app.R.layout.fragment_home_theme1);
      sKeys.put("layout/fragment_home_theme2_0", com.gamehall.app.R.layout.fragment_home_theme2);
      sKeys.put("layout/fragment_home_theme3_0", com.gamehall.app.R.layout.fragment_home_theme3);
      sKeys.put("layout/fragment_home_theme4_0", com.gamehall.app.R.layout.fragment_home_theme4);
      sKeys.put("layout/fragment_home_theme5_0", com.gamehall.app.R.layout.fragment_home_theme5);
      sKeys.put("layout/fragment_theme3_game_0", com.gamehall.app.R.layout.fragment_theme3_game);
      sKeys.put("layout/fragment_theme4_game_0", com.gamehall.app.R.layout.fragment_theme4_game);
      sKeys.put("layout/fragment_theme5_game_0", com.gamehall.app.R.layout.fragment_theme5_game);
      sKeys.put("layout/item_chat_room_list_0", com.gamehall.app.R.layout.item_chat_room_list);
      sKeys.put("layout/item_chess_game_0", com.gamehall.app.R.layout.item_chess_game);
      sKeys.put("layout/item_electron_game_0", com.gamehall.app.R.layout.item_electron_game);
      sKeys.put("layout/item_home_favorite_0", com.gamehall.app.R.layout.item_home_favorite);
      sKeys.put("layout/item_home_other_game_0", com.gamehall.app.R.layout.item_home_other_game);
      sKeys.put("layout/item_home_quick_menu_0", com.gamehall.app.R.layout.item_home_quick_menu);
      sKeys.put("layout/item_niuniu_details_0", com.gamehall.app.R.layout.item_niuniu_details);
      sKeys.put("layout/item_real_person_game_0", com.gamehall.app.R.layout.item_real_person_game);
      sKeys.put("layout/item_red_game_note_0", com.gamehall.app.R.layout.item_red_game_note);
      sKeys.put("layout/item_solitaire_details_0", com.gamehall.app.R.layout.item_solitaire_details);
      sKeys.put("layout/item_sweeping_details_0", com.gamehall.app.R.layout.item_sweeping_details);
      sKeys.put("layout/item_them4_game_category_0", com.gamehall.app.R.layout.item_them4_game_category);
      sKeys.put("layout/item_theme1_hot_game_0", com.gamehall.app.R.layout.item_theme1_hot_game);
      sKeys.put("layout/item_theme2_game_0", com.gamehall.app.R.layout.item_theme2_game);
      sKeys.put("layout/item_theme3_game_0", com.gamehall.app.R.layout.item_theme3_game);
      sKeys.put("layout/item_theme4_chess_game_0", com.gamehall.app.R.layout.item_theme4_chess_game);
      sKeys.put("layout/item_theme4_lottery_game_0", com.gamehall.app.R.layout.item_theme4_lottery_game);
      sKeys.put("layout/item_theme4_sport_game_0", com.gamehall.app.R.layout.item_theme4_sport_game);
      sKeys.put("layout/item_theme5_game_0", com.gamehall.app.R.layout.item_theme5_game);
      sKeys.put("layout/item_theme5_hot_game_0", com.gamehall.app.R.layout.item_theme5_hot_game);
    }
  }
}
