// Stand-in for AndroidX FragmentManager: runs transactions at once and moves fragments (and their views in the container) with the host's state.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FragmentManager {
    final FragmentActivity mHost;
    final Fragment mParent;
    final ArrayList<Fragment> mAdded = new ArrayList<>();
    final ArrayList<Fragment> mActive = new ArrayList<>();
    final ArrayList<FragmentTransaction> mBackStack = new ArrayList<>();
    private final ArrayList<FragmentTransaction> mPending = new ArrayList<>();
    int mCurState = Fragment.INITIALIZING;
    private boolean mExecuting;
    private boolean mDestroyed;

    FragmentManager(FragmentActivity host, Fragment parent) {
        mHost = host;
        mParent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) return null;
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            if (tag.equals(mAdded.get(i).mTag)) return mAdded.get(i);
        }
        for (Fragment f : mActive) {
            if (tag.equals(f.mTag)) return f;
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return Collections.unmodifiableList(new ArrayList<>(mAdded));
    }

    public boolean executePendingTransactions() {
        return execPending();
    }

    public int getBackStackEntryCount() {
        return mBackStack.size();
    }

    public void popBackStack() {
        // This pops at once, whereas AndroidX's popBackStack only schedules the pop.
        popBackStackImmediate();
    }

    public boolean popBackStackImmediate() {
        execPending();
        if (mBackStack.isEmpty()) return false;
        FragmentTransaction t = mBackStack.remove(mBackStack.size() - 1);
        mExecuting = true;
        try {
            t.executePop();
        } finally {
            mExecuting = false;
        }
        execPending();
        return true;
    }

    public boolean isStateSaved() {
        // This always returns false, so commits and setArguments never throw for state loss.
        // AndroidX returns true once the host has saved its state.
        return false;
    }

    // ---- execution ---------------------------------------------------------------------
    void enqueue(FragmentTransaction t, boolean now) {
        if (mDestroyed) {
            if (now) throw new IllegalStateException("FragmentManager has been destroyed");
            return;
        }
        mPending.add(t);
        // The transaction runs at once during commit unless a transaction or state change is
        // already executing. AndroidX's commit only schedules it on the main thread.
        if (!mExecuting) execPending();
    }

    private boolean execPending() {
        if (mExecuting) return false;
        boolean did = false;
        mExecuting = true;
        try {
            while (!mPending.isEmpty()) {
                FragmentTransaction t = mPending.remove(0);
                t.execute();
                if (t.mAddToBackStack) mBackStack.add(t);
                did = true;
            }
        } finally {
            mExecuting = false;
        }
        return did;
    }

    void dispatchState(int state) {
        mCurState = state;
        mExecuting = true;
        try {
            for (Fragment f : new ArrayList<>(mAdded)) moveToState(f, state);
            for (Fragment f : new ArrayList<>(mActive)) if (!mAdded.contains(f)) moveToState(f, Math.min(state, Fragment.CREATED));
        } finally {
            mExecuting = false;
        }
        if (state == Fragment.INITIALIZING && mParent == null) mDestroyed = true;
        execPending();
    }

    void addFragment(Fragment f) {
        if (mAdded.contains(f)) throw new IllegalStateException("Fragment already added: " + f);
        if (!mActive.contains(f)) mActive.add(f);
        mAdded.add(f);
        f.mAdded = true;
        f.mRemoving = false;
        f.mDetached = false;
        moveToState(f, mCurState);
    }

    void removeFragment(Fragment f, boolean keepForBackStack) {
        mAdded.remove(f);
        f.mAdded = false;
        f.mRemoving = true;
        f.mInBackStack = keepForBackStack;
        if (keepForBackStack) {
            moveToState(f, Math.min(mCurState, Fragment.CREATED));
        } else {
            moveToState(f, Fragment.INITIALIZING);
            mActive.remove(f);
        }
    }

    void detachFragment(Fragment f) {
        if (f.mDetached) return;
        f.mDetached = true;
        mAdded.remove(f);
        f.mAdded = false;
        moveToState(f, Math.min(mCurState, Fragment.CREATED));
    }

    void attachFragment(Fragment f) {
        if (!f.mDetached) return;
        f.mDetached = false;
        if (!mAdded.contains(f)) mAdded.add(f);
        f.mAdded = true;
        moveToState(f, mCurState);
    }

    void showHideFragment(Fragment f, boolean hide) {
        if (f.mHidden == hide) return;
        f.mHidden = hide;
        if (f.mView != null) f.mView.setVisibility(hide ? View.GONE : View.VISIBLE);
        f.onHiddenChanged(hide);
    }

    private ViewGroup findContainer(Fragment f) {
        if (f.mContainerId == 0) return null;
        View v;
        if (mParent != null) {
            v = mParent.mView == null ? null : mParent.mView.findViewById(f.mContainerId);
        } else {
            v = mHost.findViewById(f.mContainerId);
        }
        if (!(v instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.mContainerId) + " for fragment " + f);
        }
        return (ViewGroup) v;
    }

    void moveToState(Fragment f, int target) {
        if (f.mDetached || !f.mAdded) target = Math.min(target, f.mRemoving && !f.mInBackStack ? Fragment.INITIALIZING : Fragment.CREATED);
        if (mParent != null) target = Math.min(target, mParent.mState);
        while (f.mState < target) {
            switch (f.mState) {
                case Fragment.INITIALIZING:
                    f.performAttach(mHost, this, mParent);
                    f.performCreate();
                    break;
                case Fragment.CREATED:
                    f.performCreateView(findContainer(f));
                    f.performActivityCreated();
                    break;
                case Fragment.VIEW_CREATED:
                    f.performStart();
                    break;
                case Fragment.STARTED:
                    f.performResume();
                    break;
                default:
                    return;
            }
        }
        while (f.mState > target) {
            switch (f.mState) {
                case Fragment.RESUMED:
                    f.performPause();
                    break;
                case Fragment.STARTED:
                    f.performStop();
                    break;
                case Fragment.VIEW_CREATED:
                    f.performDestroyView();
                    break;
                case Fragment.CREATED:
                    f.performDestroy();
                    f.performDetach();
                    break;
                default:
                    return;
            }
        }
    }
}
