/*
 * Checks the generated data binding layer. It inflates every layout that DataBinderMapperImpl maps
 * and confirms each gives a binding whose root carries the "layout/<name>_0" tag. A second test
 * confirms that a PillViewModel change reaches the bound button text.
 */
package com.weldatra.advodroid

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.login.binding.PillViewModel
import com.weldatra.igec.android.googleplay.R
import databinding.PillItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingLayerTest {
    /**
     * Inflating through an AppTheme wrapper lets theme attributes in the layouts resolve.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun everyMappedLayoutInflatesToItsBinding() {
        val mapper = DataBinderMapperImpl()
        // A layout counts as mapped when the mapper returns a positive id for its tag.
        val mapped = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") > 0 }
        // The expected count changes whenever a binding layout is added or removed.
        assertEquals(171, mapped.size)
        for (field in mapped) {
            val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, field.getInt(null), null, false)
            assertNotNull(field.name, binding)
            // findViewWithTag can return the root itself, so this requires the tag to sit on the
            // binding's root view.
            assertEquals(field.name, binding!!.root, binding.root.findViewWithTag<android.view.View>("layout/${field.name}_0"))
        }
    }

    @Test
    fun modelChangeReachesBoundView() {
        val binding = PillItemBinding.inflate(inflater)
        val model = PillViewModel()
        binding.setViewModel(model)
        model.setButtonText("Next")
        assertEquals("Next", binding.pillButton.text.toString())
    }
}
