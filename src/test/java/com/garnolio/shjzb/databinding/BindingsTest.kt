/*
 * Under Robolectric, inflates each generated view binding and checks that its fields are the
 * layout's views, by identity and by parent, which fixes how the layouts nest. It then removes a
 * required view and checks that bind fails with a NullPointerException naming the missing id.
 */
package com.garnolio.shjzb.databinding

import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun eachBindingInflatesItsLayoutAndHandsBackItsViews() {
        val item = DialogChangeModelItemBinding.inflate(inflater)
        // The item layout's root has an id of its own, so the binding exposes it as a field as
        // well as root.
        assertSame(item.root, item.itemChangeModelRoot)
        assertSame(item.root, item.llChangeModelTags.parent)
        assertSame(item.root, item.tvChangeModelItemTitle.parent)

        val list = DialogChangeModelListBinding.inflate(inflater)
        assertSame(list.root, list.rvChangeModel.parent)
        assertSame(list.root, list.button.parent)

        val unlock = DialogModeChatUnlockBinding.inflate(inflater)
        // The content text and the coin button sit inside mainLl, while the close button is a
        // direct child of the root.
        assertSame(unlock.mainLl, unlock.content.parent)
        assertSame(unlock.mainLl, unlock.coinBtn.parent)
        assertSame(unlock.root, unlock.close.parent)

        val tag = ItemChangeModelTagBinding.inflate(inflater)
        // The tag layout's root is the TextView itself.
        assertSame(tag.root, tag.tvChangeModelTag)
    }

    @Test
    fun bindNamesTheFirstMissingView() {
        val list = DialogChangeModelListBinding.inflate(inflater)
        // bind looks views up by id under the given root, so removing a view from the tree is
        // enough to make it missing.
        list.root.removeView(list.rvChangeModel)
        val error = assertThrows(NullPointerException::class.java) { DialogChangeModelListBinding.bind(list.root) }
        // The message gives the full resource name, package and type included.
        assertEquals("Missing required view with ID: com.garnolio.shjzb:id/rv_change_model", error.message)

        val unlock = DialogModeChatUnlockBinding.inflate(inflater)
        unlock.mainLl.removeView(unlock.coinBtn)
        val unlockError = assertThrows(NullPointerException::class.java) { DialogModeChatUnlockBinding.bind(unlock.root) }
        assertEquals("Missing required view with ID: com.garnolio.shjzb:id/coinBtn", unlockError.message)

        val item = DialogChangeModelItemBinding.inflate(inflater)
        item.root.removeView(item.llChangeModelTags)
        val itemError = assertThrows(NullPointerException::class.java) { DialogChangeModelItemBinding.bind(item.root) }
        assertEquals("Missing required view with ID: com.garnolio.shjzb:id/ll_change_model_tags", itemError.message)
    }
}
