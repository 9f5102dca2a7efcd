/*
 * Click listener that accepts a Skill2Adapter but keeps no reference to it; onClick has an empty
 * body.
 */
package app.ui.skill.search;

import android.view.View;

import quaralix.esaipay.com.app.adapter.skill.Skill2Adapter;

public class SkillClickListener implements View.OnClickListener {
    public SkillClickListener(Skill2Adapter adapter) {
    }

    @Override
    public void onClick(View v) {
    }
}
