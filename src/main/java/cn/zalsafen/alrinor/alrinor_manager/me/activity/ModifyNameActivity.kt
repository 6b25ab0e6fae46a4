/*
 * Edits a nickname. It fills the field from the "name" extra and keeps the clear button and the
 * title's right-side submit text in step with whether the field is empty. On submit it returns the
 * field's text to the caller under "name" with RESULT_OK.
 */
package cn.zalsafen.alrinor.alrinor_manager.me.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import cn.zalsafen.alrinor.alrinor_manager.R
import cn.zalsafen.alrinor.alrinor_manager.base.AMBaseActivity
import kotlinx.android.synthetic.main.activity_modify_name.*

class ModifyNameActivity : AMBaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_modify_name

    override fun getNeedOffsetView(): View? = wTitleBarView?.offsetView

    override fun initView() {

       setStatusBarLightMode(true)

       initData()

       initListener()
    }

    private fun initData() {

        val name=intent.getStringExtra("name")

        // With a name, the field is filled, the clear button shown and submit enabled; for a null
        // or empty name, both stay off.
        if(name != null && !TextUtils.isEmpty(name)){

            //原有昵称处理
            etName.setText(name)

            // Moves the cursor to the end; for example, "Tom" puts it at index 3.
            etName.setSelection(name.length)

            flClear.visibility=View.VISIBLE

            wTitleBarView?.setRightTextEnable(true)

        }else{

            //昵称为空处理
            wTitleBarView?.setRightTextEnable(false)

            flClear.visibility=View.GONE

        }
    }

    private fun initListener() {

        flClear.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {

               // Clearing fires the watcher below, which hides the clear button and disables
               // submit.
               etName.setText("")

            }
        })

        etName.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {

                wTitleBarView?.setRightTextEnable(!TextUtils.isEmpty(s))

                flClear.visibility=if(TextUtils.isEmpty(s)) View.GONE else View.VISIBLE

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        wTitleBarView?.setRightTextOnClickListener {

            val intent=Intent()
            // Stores the Editable itself as a CharSequence extra, not a String.
            intent.putExtra("name",etName?.text)

            // The result is set before finish so that it is delivered to the activity that started
            // this one.
            setResult(Activity.RESULT_OK,intent)

            finish()
        }
    }
}
