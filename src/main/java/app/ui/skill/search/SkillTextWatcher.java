/*
 * Copies the typed text into the Skill2Adapter and its ServiceSkillsActivity after each edit; the
 * before-change and on-change hooks do nothing.
 */
package app.ui.skill.search;

import android.text.Editable;
import android.text.TextWatcher;

import quaralix.esaipay.com.app.adapter.skill.Skill2Adapter;
import quaralix.esaipay.com.app.ui.activity.skill.ServiceSkillsActivity;

public class SkillTextWatcher implements TextWatcher {
    public final Skill2Adapter adapter;

    public SkillTextWatcher(Skill2Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Edits are ignored while the adapter has no callback; otherwise adapter.mContext must be
        // a ServiceSkillsActivity for the cast that follows.
        if (this.adapter.callback != null) {
            this.adapter.inputText = editable.toString();
            ((ServiceSkillsActivity) this.adapter.mContext).customSkill = editable.toString();
        }
    }
}
