/*
 * Holds a fixed text, set once in the constructor and exposed to observers only as read-only
 * LiveData.
 */
package com.valvitra.ui.articles;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ArticleViewModel extends ViewModel {

    private MutableLiveData<String> mText;

    public ArticleViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("图片 This is Pic fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
