/*
 * Models a home quick-menu response (data, errno, errstr) and turns its menu list into display
 * items according to the session's login state. The menuInfo getter reads UserInfoManager on every
 * access, so the list is rebuilt each time and follows the current login. HomeQuickItemModel
 * carries an id, a name and an image, and its img_2 yields either that image string or a bundled
 * resource id, so consumers must accept both types.
 */
package com.app.main.model

import com.xy0.app.session.UserInfoManager
import com.velrifen.vbenf.R

data class HomeQuickListModel(
    val data: Data,
    val errno: Int,
    val errstr: String
) {
    data class Data(
        val ios_version: String,
        val is_pretender: Int,
        val is_use_wp: Int,
        val logreg: Logreg,
        val menu_info: List<MenuInfo>,
        val show_demo: Int,
        val show_menu: List<Any>,
        val welcome_page: String
    ) {
        data class Logreg(
            val login: Login,
            val reg: Reg
        ) {
            data class Login(
                val img: String,
                val name: String
            )

            data class Reg(
                val img: String,
                val name: String
            )
        }

        data class MenuInfo(
            val img: String,
            val menu: Int,
            val name: String
        )
    }


    val menuInfo: ArrayList<HomeQuickItemModel>
        get() {
            val  userinfo = UserInfoManager.getInstance()
            val isLogin=userinfo.isLogin
            val list = data.menu_info
            val quickItemModels= arrayListOf<HomeQuickItemModel>()
            // When logged in, every menu_info entry is copied in order with no login or register
            // items.
            if (isLogin){
                list.forEach {
                    quickItemModels.add(HomeQuickItemModel(it.menu,it.name,it.img))

                }

            }else{
                // Logged out: login and register entries, then the last two menu entries
                val loginreg = data.logreg
                quickItemModels.add(HomeQuickItemModel(-1,"登录",loginreg.login.img))
                quickItemModels.add(HomeQuickItemModel(-2,"注册",loginreg.reg.img))
                val menuCount=list.size
                // With fewer than two menu entries, only the login and register items are returned
                // and any single entry is dropped.
                if (menuCount>=2){
                    // For example, with five entries menuCount is 5, so mm takes 3 and 4, giving
                    // four items in all.
                    for (mm in menuCount-2 until menuCount){
                        val item =list[mm]
                        quickItemModels.add(HomeQuickItemModel(item.menu,item.name,item.img))
                        
                    }
                }
            }
            return quickItemModels

        }

    data class HomeQuickItemModel(var menuId:Int,var name:String,var img:String){
        // Login (-1) and register (-2) entries fall back to bundled icons when no image is given
        val img_2:Any
        get() {
            when(menuId){
                -1-> return if (img.isEmpty()) R.mipmap.home_login_icon else img
                -2 -> return if (img.isEmpty()) R.mipmap.home_register_icon else img

            }
            // Other ids return img unchanged, even when it is empty.
            return img
        }

    }

}
