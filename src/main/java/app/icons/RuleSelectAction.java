/*
 * Function0 that passes a captured id and the current value of a rule state to a two-argument
 * callback.
 */
package app.icons;

import androidx.compose.runtime.MutableState;
import com.velvalia.app.data.model.RepeatRule;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RuleSelectAction implements Function0 {
   public RuleSelectAction(Function2 content, long ruleId, MutableState ruleState) {
      this.content = content;
      this.ruleId = ruleId;
      this.ruleState = ruleState;
   }

   @Override
   public final Object invoke() {
      Long id = ruleId;
      // The rule is read from ruleState when invoke runs, not at construction, so later changes to
      // the state are seen. The long id is boxed to Long for the call.
      RepeatRule rule = (RepeatRule) ruleState.getValue();
      content.invoke(id, rule);
      return Unit.INSTANCE;
   }

   public final Function2 content;
   public final MutableState ruleState;
   public final long ruleId;
}
