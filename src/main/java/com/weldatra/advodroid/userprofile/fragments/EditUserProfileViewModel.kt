package com.weldatra.advodroid.userprofile.fragments

import androidx.lifecycle.ViewModel
import api.ProfileService
import com.weldatra.advodroid.cache.CacheManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import profile.ProfileRepository

/** The view model of the profile editor screen. */
@HiltViewModel
class EditUserProfileViewModel @Inject constructor(
    private val cacheManager: CacheManager,
    private val profileService: ProfileService,
    private val profileRepository: ProfileRepository
) : ViewModel()
