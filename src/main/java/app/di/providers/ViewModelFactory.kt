/*
 * Builds ViewModels from an injected map of class keys to providers. An exact key match is tried
 * first. Failing that, the first entry whose key is a subclass of the requested class is used.
 */
package app.di.providers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator : Provider<ViewModel>?  = creators[modelClass]
        if( creator == null) {
            for(entry in creators){
                // This fallback lets a request for a supertype match a registered subclass. When
                // several keys match, the map's iteration order decides which one is used.
                if(modelClass.isAssignableFrom(entry.key)){
                    creator = entry.value
                    break
                }
            }
        }
        if(creator == null){
            throw  IllegalArgumentException("unknown model class $modelClass")
        }
        try
        {
            @Suppress("UNCHECKED_CAST")
            return  creator.get() as T
        }catch (ex : Exception){
            // Any failure inside the provider surfaces as IllegalStateException, with the original
            // exception as its cause.
            throw IllegalStateException(ex)
        }
    }
}
