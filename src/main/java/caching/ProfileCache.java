/*
 * Holds the last Advocate set, in a volatile field so a value set on one thread is seen by reads
 * on others; it reads null until setAdvocate is first called.
 */
package caching;

import javax.inject.Inject;
import javax.inject.Singleton;

import profile.Advocate;
import profile.ProfileRepository;

/** The signed-in user's profile, as last loaded. */
@Singleton
public class ProfileCache {
    private final ProfileRepository profileRepository;
    private volatile Advocate advocate;

    @Inject
    public ProfileCache(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    public Advocate getAdvocate() {
        return advocate;
    }

    public void setAdvocate(Advocate advocate) {
        this.advocate = advocate;
    }
}
