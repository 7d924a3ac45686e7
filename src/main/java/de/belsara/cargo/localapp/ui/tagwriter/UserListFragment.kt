/*
 * Shows the local users as a list and opens the writer screen for a tapped user. Once the view
 * exists, the fragment observes getLocalUsers and keeps the latest Success list in userList. The
 * inner adapter reads that list for counting and binding. Each row's click listener is set once
 * per holder and reports the user last bound to it.
 */
package de.belsara.cargo.localapp.ui.tagwriter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.belsara.androidlib.ApiResult
import de.belsara.cargo.localapp.R
import de.belsara.cargo.localapp.data.model.LocalUser

class UserListFragment : Fragment() {

    private lateinit var viewModel: LocalUserViewModel
    private lateinit var adapter: UserListAdapter
    private lateinit var userListView: RecyclerView
    /**
     * Stays null until the first Success arrives, and until then the adapter reports zero items.
     */
    private var userList: List<LocalUser>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_user_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so fragments that request it from the same activity share one
        // instance.
        viewModel = ViewModelProvider(requireActivity()).get(LocalUserViewModel::class.java)

        userListView = view.findViewById(R.id.user_list)
        userListView.layoutManager = LinearLayoutManager(context)
        adapter = UserListAdapter()
        userListView.adapter = adapter

        initData()
    }

    private fun initData() {
        // The observer is tied to viewLifecycleOwner and stops when the view is destroyed; it can
        // refresh twice, once for cached data and once for backend data.
        viewModel.getLocalUsers().observe(viewLifecycleOwner) {
            when (it) {
                is ApiResult.Loading -> {}
                is ApiResult.Success -> {
                    userList = it.data
                    // The adapter keeps no copy of the data, so a full refresh is needed after
                    // userList is replaced.
                    adapter.notifyDataSetChanged()
                }
                is ApiResult.Error -> {
                    showMessage(it.exception.apiMessage)
                }
            }
        }
    }

    companion object {
        private const val TAG = "UserListFragment"
    }

    fun showMessage(message: String) {
        activity?.apply {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
    }

    fun showDetails(user: LocalUser) {
        findNavController().navigate(R.id.userWriterFragment, bundleOf("ARG_ID" to user.id))
    }

    inner class UserListAdapter : RecyclerView.Adapter<ViewHolder>() {

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val user = userList?.get(position)
            if (user != null) {
                holder.bind(user)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = layoutInflater.inflate(R.layout.list_item_user, parent, false)

            // Only the user is used here; the type argument is ignored.
            return ViewHolder(view).listen { user, type ->
                if (user != null) {
                    showDetails(user)
                }
            }
        }

        override fun getItemCount(): Int {
            return userList?.size ?: 0
        }

    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val iconView: ImageView = itemView.findViewById(R.id.mtrl_list_item_icon)
        private val textView: TextView = itemView.findViewById(R.id.mtrl_list_item_text)
        private val secondaryTextView =
            itemView.findViewById<TextView>(R.id.mtrl_list_item_secondary_text)
        private val tertiaryTextView =
            itemView.findViewById<TextView>(R.id.mtrl_list_item_tertiary_text)

        private var user: LocalUser? = null

        fun bind(user: LocalUser?) {
            // The user is kept so the click listener, set in onCreateViewHolder, reports the
            // current user after the holder is recycled.
            this.user = user

            textView.text = user?.id ?: ""
            // Missing names become empty strings, so the two-space separator still shows.
            secondaryTextView.text = (user?.foreName ?: "") + "  " + (user?.lastName  ?: "")
            tertiaryTextView.text = user?.domain ?: ""
        }

        fun listen(event: (user: LocalUser?, type: Int) -> Unit): ViewHolder {
            itemView.setOnClickListener {

                // itemViewType is 0 here, because the adapter does not override getItemViewType.
                event.invoke(user, itemViewType)
            }
            return this
        }
    }
}
